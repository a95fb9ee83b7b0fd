/*
 * Turns a finished Task into a call on a PuzzleListCallback. A successful task calls onComplete. A
 * failed task prints its stack trace and passes the exception message to onError. mode picks
 * between case 0 and default, but their bodies are identical, so every mode behaves the same way.
 */
package com.velrobex.game2048.data.local;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.galladex.PuzzleListCallback;

public final class ResultListener implements OnCompleteListener {

    public final int mode;
    /**
     * Declared as ResultCallback, but the constructor accepts only PuzzleListCallback, so the
     * casts below hold.
     */
    public final ResultCallback callback;

    public ResultListener(PuzzleListCallback listener, int mode) {
        this.mode = mode;
        this.callback = listener;
    }

    @Override
    public void onComplete(Task task) {
        switch (mode) {
            case 0:
                if (task.isSuccessful()) {
                    ((PuzzleListCallback) callback).onComplete();
                } else {
                    // 打印异常并返回错误信息
                    task.getException().printStackTrace();
                    // getMessage() may be null, and onError then receives null.
                    String errorMessage = task.getException().getMessage();
                    ((PuzzleListCallback) callback).onError(errorMessage);
                }
                break;

            default:
                if (task.isSuccessful()) {
                    ((PuzzleListCallback) callback).onComplete();
                } else {
                    task.getException().printStackTrace();
                    String errorMessage = task.getException().getMessage();
                    ((PuzzleListCallback) callback).onError(errorMessage);
                }
                break;
        }
    }
}
