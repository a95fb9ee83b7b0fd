/*
 * Runnable that shows a toast on a BaseActivity; BaseActivity.showLongToast posts it with kind 0
 * and showToast with kind 1.
 */
package app.ui.base;

import android.widget.Toast;

public final class ToastTask implements Runnable {
    public final int kind;
    public final BaseActivity activity;
    public final java.lang.String message;
    
    public ToastTask(final BaseActivity activity, final java.lang.String message, final int value) {
        super();
        this.kind = value;
        this.activity = activity;
        this.message = message;
    }
    
    @java.lang.Override
    public final void run() {
        final int kind = this.kind;
        final java.lang.String message = this.message;
        // The activity, captured when the task was created, is the toast's Context.
        final BaseActivity activity = this.activity;
        // kind 0 shows a long toast, any other value a short one
        switch (kind) {
            case 0:
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                return;
            default:
                // Example: kind 1 from showToast falls through to this branch and shows briefly.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
