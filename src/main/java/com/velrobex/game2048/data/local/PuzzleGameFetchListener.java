/*
 * Handles the finished fetch of one puzzle document. If the document exists, it is converted to
 * PuzzleGame. Because checkAttempts is true, the game then goes into a PuzzleCallbackAdapter of
 * kind 15, which is wrapped in a DataCallback and registered on the bb.f_2 reference built from
 * "puzzleGameAttempts", category and puzzleId. That adapter, not this method, passes the game on.
 * A missing document is reported as onSuccess(null), not as an error. A failed task reports the
 * exception message through onError.
 */
package com.velrobex.game2048.data.local;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.velrobex.game2048.data.model.PuzzleGame;
import adapter.PuzzleCallbackAdapter;

public final class PuzzleGameFetchListener implements OnCompleteListener<DocumentSnapshot> {

    public final PuzzleGameCallback callback;
    public final String category;
    public final String puzzleId;
    public final boolean checkAttempts;
    public final boolean listenOnce;

    public PuzzleGameFetchListener(PuzzleGameCallback callback, String category, String puzzleId, boolean listenOnce) {
        // The constructor always sets this to true, so every game that is found goes through the
        // attempts reference.
        this.checkAttempts = true;
        this.category = category;
        this.puzzleId = puzzleId;
        this.callback = callback;
        this.listenOnce = listenOnce;
    }
    @Override
    public void onComplete(Task task) {
        if(task.isSuccessful()){

            if (((xb.h_2) task.getResult()).c != null) {// 4. 成功获取到游戏
                PuzzleGame puzzleGame = (PuzzleGame) ((xb.h_2) task.getResult()).b(PuzzleGame.class);
                if (checkAttempts) {
                    // 5. 如果需要检查尝试次数，注册监听器
                    PuzzleCallbackAdapter dataCallback = new PuzzleCallbackAdapter(15, puzzleGame, this);
                    j2.u_2 ref = bb.f_2.b().c()
                            .j("puzzleGameAttempts")
                            .j(category)
                            .j(puzzleId);


                    // h() is called on the reference before the listener is attached.
                    ref.h();
                    DataCallback listener = new DataCallback(dataCallback,2);

                    // 6. 根据 listenOnce 选择监听方式
                    if (listenOnce) {
                        ref.d(listener);
                    } else {
                        ref.c(listener);
                    }

                } else {
                    // 7. 不检查尝试次数，直接返回游戏对象
                    callback.onSuccess(puzzleGame);
                }
            } else {
                // 8. 游戏不存在，返回 null（不是错误）
                callback.onSuccess(null);
            }
        } else {
            // 9. 获取游戏时出错
            task.getException().printStackTrace();
            // Throwable.getMessage() may return null, and onError then receives null.
            String errorMsg = task.getException().getMessage();
            callback.onError(errorMsg);
        }
    }
}
