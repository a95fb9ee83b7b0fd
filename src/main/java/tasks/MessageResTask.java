/*
 * A Runnable that shows one string resource as a short toast on the given activity.
 */
package tasks;

import android.widget.Toast;

import app.ui.base.BaseActivity;

/**
 * Shows a string resource as a toast.
 */
public final class MessageResTask implements Runnable {
    public final BaseActivity activity;
    public final int resId;

    /**
     * kind is accepted but not stored.
     */
    public MessageResTask(BaseActivity activity, int resId, int kind) {
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public void run() {
        // Skipped once the activity is finishing, so a task that runs late shows nothing.
        if (!activity.isFinishing()) {
            Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
