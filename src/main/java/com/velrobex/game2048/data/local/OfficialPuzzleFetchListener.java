/*
 * Finishes a fetch of one official puzzle by turning the result into an OfficialPuzzleGame. With
 * caching on, a type-1 DataCallback at pathRoot then pathChild later hands a
 * PlayerPuzzleAttemptHistory to a PuzzleCallbackAdapter that already holds the puzzle and the
 * callback. Failures forward the exception message to onFailure.
 */
package com.velrobex.game2048.data.local;

import adapter.PuzzleCallbackAdapter;

import puzzlelist.PuzzleFetchCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velrobex.game2048.data.model.OfficialPuzzleGame;


public final class OfficialPuzzleFetchListener implements OnCompleteListener<xb.h_2> {

    public final boolean cacheResult;
    public final String pathRoot;
    public final String pathChild;
    public final PuzzleFetchCallback callback;
    public final boolean useDirectListener;

    public OfficialPuzzleFetchListener(String pathRoot, String pathChild, PuzzleFetchCallback callback) {
        this.cacheResult = true;
        this.pathRoot = pathRoot;
        this.pathChild = pathChild;
        this.callback = callback;
        this.useDirectListener = true;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // A null c on the result counts as success with no puzzle, and the method returns
            // before any conversion.
            if (((xb.h_2) task.getResult()).c == null) {
                callback.onSuccess(null);
                return;
            }

            OfficialPuzzleGame puzzleGame = (OfficialPuzzleGame) ((xb.h_2) task.getResult()).b(OfficialPuzzleGame.class);

            if (cacheResult) {
                // The adapter must hold the puzzle and the callback itself, because the type-1
                // DataCallback passes it only the history.
                PuzzleCallbackAdapter listener = new PuzzleCallbackAdapter(13, puzzleGame, callback);
                j2.u_2 query = bb.f_2.b().c()
                        .j(pathRoot)
                        .j(pathChild);
                // With type 1, a missing history reaches the adapter as an empty one, not as a
                // failure.
                DataCallback dataCallback = new DataCallback(listener, 1);

                if (useDirectListener) {
                    query.d(dataCallback);
                } else {
                    query.c(dataCallback);
                }
            } else {
                callback.onSuccess(puzzleGame);
            }
        } else {
            task.getException().printStackTrace();
            callback.onFailure(task.getException().getMessage());
        }
    }
}
