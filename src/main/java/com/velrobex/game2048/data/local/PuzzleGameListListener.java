/*
 * Handles a finished query for a list of puzzles. On success, each element of the result is
 * converted to PuzzleGame in result order. The list and this listener then go to
 * AppUtils.clearPuzzleAttempts together with cacheKey, inside a PuzzleCallbackAdapter. The adapter
 * kind is 14, 16, 17 or 18 for mode 0, 1, 2 or any other mode, and that kind is the only
 * difference between the branches. On failure, the stack trace is printed and the exception
 * message goes to PuzzleListLoadCallback.onLoadFailed.
 */
package com.velrobex.game2048.data.local;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;
import com.velrobex.game2048.data.model.PuzzleGame;
import adapter.PuzzleCallbackAdapter;
import app.galladex.PuzzleListLoadCallback;
import app.util.helpers.AppUtils;

import java.util.ArrayList;

public final class PuzzleGameListListener implements OnCompleteListener<QuerySnapshot>  {

    public final int mode;
    /**
     * Declared as ListCallback, but the constructor accepts only PuzzleListLoadCallback and the
     * field is final, so the casts below always succeed.
     */
    public final ListCallback callback;
    public final boolean cacheResult;
    public final String cacheKey;

    public PuzzleGameListListener(String cacheKey, PuzzleListLoadCallback callback, int mode) {
        this.mode = mode;
        // Fixed to true, so every successful result goes through clearPuzzleAttempts instead of
        // straight to onPuzzlesLoaded.
        this.cacheResult = true;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        // Example: mode 5 matches no case and takes default, which builds the adapter with kind
        // 18.
        switch (mode) {
            case 0:
                if (task.isSuccessful()) {
                    ArrayList<PuzzleGame> data = new ArrayList<>();

                    Object result = task.getResult(); // xb.x_2

                    // An empty result gives an empty list that is still passed on, not treated as
                    // a failure.
                    ArrayList<xb.h_2> list = ((xb.x_2) result).f();
                    for (int i = 0; i < list.size(); i++) {
                        PuzzleGame puzzle = (PuzzleGame) list.get(i).b(PuzzleGame.class);
                        data.add(puzzle);
                    }

                    if (cacheResult) {
                        String cacheKey = this.cacheKey;
                        // The list is not delivered here; the kind-14 adapter that holds data and
                        // this listener receives it once clearPuzzleAttempts acts.
                        AppUtils.clearPuzzleAttempts(cacheKey, new PuzzleCallbackAdapter(14, data, this));
                    } else {
                        ((PuzzleListLoadCallback) callback).onPuzzlesLoaded(data);
                    }

                } else {
                    task.getException().printStackTrace();
                    // getMessage() may be null, and onLoadFailed then receives null.
                    String error = task.getException().getMessage();
                    ((PuzzleListLoadCallback) callback).onLoadFailed(error);
                }
                break;
            case 1:
                if (task.isSuccessful()) {
                    ArrayList<PuzzleGame> data = new ArrayList<>();

                    Object result = task.getResult(); // xb.x_2

                    // Same conversion as mode 0; only the adapter kind, 16, differs.
                    ArrayList<xb.h_2> list = ((xb.x_2) result).f();
                    for (int i = 0; i < list.size(); i++) {
                        PuzzleGame puzzle = (PuzzleGame) list.get(i).b(PuzzleGame.class);
                        data.add(puzzle);
                    }

                    if (cacheResult) {
                        String cacheKey = this.cacheKey;
                        AppUtils.clearPuzzleAttempts(cacheKey, new PuzzleCallbackAdapter(16, data, this));
                    } else {
                        ((PuzzleListLoadCallback) callback).onPuzzlesLoaded(data);
                    }

                } else {
                    task.getException().printStackTrace();
                    String error = task.getException().getMessage();
                    ((PuzzleListLoadCallback) callback).onLoadFailed(error);
                }
                break;
            case 2:
                if (task.isSuccessful()) {
                    ArrayList<PuzzleGame> data = new ArrayList<>();

                    Object result = task.getResult(); // xb.x_2

                    // Same conversion again; this branch uses adapter kind 17.
                    ArrayList<xb.h_2> list = ((xb.x_2) result).f();
                    for (int i = 0; i < list.size(); i++) {
                        PuzzleGame puzzle = (PuzzleGame) list.get(i).b(PuzzleGame.class);
                        data.add(puzzle);
                    }

                    if (cacheResult) {
                        String cacheKey = this.cacheKey;
                        AppUtils.clearPuzzleAttempts(cacheKey, new PuzzleCallbackAdapter(17, data, this));
                    } else {
                        ((PuzzleListLoadCallback) callback).onPuzzlesLoaded(data);
                    }

                } else {
                    task.getException().printStackTrace();
                    String error = task.getException().getMessage();
                    ((PuzzleListLoadCallback) callback).onLoadFailed(error);
                }
                break;
            default:
                if (task.isSuccessful()) {
                    ArrayList<PuzzleGame> data = new ArrayList<>();

                    Object result = task.getResult(); // xb.x_2

                    // Default branch; any mode not listed above uses adapter kind 18.
                    ArrayList<xb.h_2> list = ((xb.x_2) result).f();
                    for (int i = 0; i < list.size(); i++) {
                        PuzzleGame puzzle = (PuzzleGame) list.get(i).b(PuzzleGame.class);
                        data.add(puzzle);
                    }

                    if (cacheResult) {
                        String cacheKey = this.cacheKey;
                        AppUtils.clearPuzzleAttempts(cacheKey, new PuzzleCallbackAdapter(18, data, this));
                    } else {
                        ((PuzzleListLoadCallback) callback).onPuzzlesLoaded(data);
                    }

                } else {
                    task.getException().printStackTrace();
                    String error = task.getException().getMessage();
                    ((PuzzleListLoadCallback) callback).onLoadFailed(error);
                }
                break;
        }
    }
}
