package queue;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the screen's dialogs and toasts one after another on the main thread.
 */
public final class TaskQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TaskQueue(final int kind) {
    }

    public void post(final Runnable task) {
        handler.post(task);
    }
}
