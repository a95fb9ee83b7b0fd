/*
 * Passes a finished Task on to a CompletionCallback and ignores any result value. A successful
 * task calls onSuccess. A failed task prints its stack trace and passes the exception message to
 * onError. mode picks between case 0 and default, whose bodies are identical, so any mode gives
 * the same outcome.
 */
package com.velrobex.game2048.data.local;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class VoidResultListener implements OnCompleteListener {

    public final int mode;
    public final CompletionCallback callback;

    public VoidResultListener(CompletionCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        switch (mode) {
            case 0:
                if (task.isSuccessful()) {
                    // 无返回值，仅通知成功
                    ((CompletionCallback) callback).onSuccess();
                } else {
                    // 失败：打印异常并返回错误信息
                    task.getException().printStackTrace();
                    // getMessage() may be null, and onError then receives null rather than text.
                    String errorMessage = task.getException().getMessage();
                    ((CompletionCallback) callback).onError(errorMessage);
                }
                break;

            default:
                if (task.isSuccessful()) {
                    ((CompletionCallback) callback).onSuccess();
                } else {
                    task.getException().printStackTrace();
                    String errorMessage = task.getException().getMessage();
                    ((CompletionCallback) callback).onError(errorMessage);
                }
                break;
        }
    }
}
