/*
 * A Runnable that shows a titled message dialog with a single OK button, and does nothing when the
 * activity is finishing.
 */
package dialogs;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.ui.base.BaseActivity;

/**
 * Shows a message dialog whose OK button calls the listener (none: it only closes).
 */
public final class MessageWithListenerTask implements Runnable {
    public final BaseActivity activity;
    public final String title;
    public final String message;
    public final DialogInterface.OnClickListener listener;

    public MessageWithListenerTask(BaseActivity activity, String title, String message, DialogInterface.OnClickListener listener, int kind) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A finishing activity gets no dialog, so the message is dropped, not delayed.
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                    .setPositiveButton(android.R.string.ok, listener).show();
        }
    }
}
