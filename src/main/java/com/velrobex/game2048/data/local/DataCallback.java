/*
 * Turns each snapshot or error delivered to a() and b() into a call on the target, with the type
 * code deciding both the target's class and the shape of the result. Code 0 yields a count, codes
 * 1 and 2 a single PlayerPuzzleAttemptHistory, code 3 an id-keyed map of histories, code 4 that
 * map merged into a puzzle list, and any other code a PuzzlePlayerAttemptHistory. Each branch
 * casts without checking, so the caller must pair each code with a target of the matching class.
 */
package com.velrobex.game2048.data.local;

import adapter.PuzzleCallbackAdapter;

import app.ui.base.BaseActivity;

import callbacks.ErrorCallback;

import com.velrobex.game2048.data.model.PlayerPuzzleAttemptHistory;
import com.velrobex.game2048.data.model.PuzzleGame;
import com.velrobex.game2048.data.model.PuzzlePlayerAttemptHistory;

import counter.CountListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.galladex.PuzzleListLoadCallback;
import app.galladex.PuzzleListUiCallback;

public final class DataCallback implements bb.n_2 {

    /**
     * Its class must be the one the chosen branch casts to, or the cast throws ClassCastException.
     */
    public final Object target;
    /**
     * Codes 0 to 4 have their own case in both a and b, and every other value shares the default.
     */
    public final int type;

    public DataCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * When snapshot.a() is false, each branch still calls its target and passes a default in place
     * of the snapshot's value.
     */
    @Override
    public final void a(bb.a_2 snapshot) {
        PlayerPuzzleAttemptHistory history;
        switch (type) {
            case 0:
                if (snapshot.a()) {
                    // Unboxing to int needs a non-null Integer from snapshot.b.
                    int usageCount = (Integer) snapshot.b(Integer.class);
                    ((CountListener) target).onCount(usageCount);
                } else ((CountListener) target).onCount(0);
                break;
            case 1:
                if (snapshot.a()) history = (PlayerPuzzleAttemptHistory) snapshot.b(PlayerPuzzleAttemptHistory.class);
                else {
                    // The default history gets empty success and fail maps rather than leaving
                    // them unset.
                    history = new PlayerPuzzleAttemptHistory();
                    history.setSuccessAttempts(new HashMap<>());
                    history.setFailAttempts(new HashMap<>());
                }
                ((PuzzleCallbackAdapter) target).onHistoryLoaded(history);
                break;
            case 2:
                if (snapshot.a()) {
                    history = (PlayerPuzzleAttemptHistory) snapshot.b(PlayerPuzzleAttemptHistory.class);
                    ((PuzzleCallbackAdapter) target).onHistoryLoaded(history);
                } else {
                    history = new PlayerPuzzleAttemptHistory();
                    history.setSuccessAttempts(new HashMap<>());
                    history.setFailAttempts(new HashMap<>());
                    ((PuzzleCallbackAdapter) target).onHistoryLoaded(history);
                }
                break;
            case 3: {
                // Each child is stored under child.b.k(). A repeated key keeps only the last value
                // put, and a false snapshot.a() leaves the map empty.
                HashMap<String, PlayerPuzzleAttemptHistory> attemptHistoryMap = new HashMap<>();
                if (snapshot.a()) {
                    Iterator iterator = snapshot.a.iterator();
                    for (bb.a_2 child : (Iterable<bb.a_2>) new j2.b0_2(snapshot, iterator)) {
                        attemptHistoryMap.put(child.b.k(), (PlayerPuzzleAttemptHistory) child.b(PlayerPuzzleAttemptHistory.class));
                    }
                }
                ((AttemptHistoryCallback) target).onSuccess(attemptHistoryMap);
                break;
            }
            case 4: {
                // Builds the same map as case 3, then copies each history onto the puzzle with
                // that id in the adapter's target list. It then hands the whole list, matched or
                // not, to the load callback held by the adapter's game.
                HashMap<String, PlayerPuzzleAttemptHistory> historyMap = new HashMap<>();
                if (snapshot.a()) {
                    Iterator iterator = snapshot.a.iterator();
                    for (bb.a_2 child : (Iterable<bb.a_2>) new j2.b0_2(snapshot, iterator)) {
                        historyMap.put(child.b.k(), (PlayerPuzzleAttemptHistory) child.b(PlayerPuzzleAttemptHistory.class));
                    }
                }

                // attach each loaded history to the puzzle with the same id
                for (Map.Entry<String, PlayerPuzzleAttemptHistory> entry : historyMap.entrySet()) {
                    String puzzleId = entry.getKey();
                    // For each entry this scan stops at the first equal id, so later duplicates
                    // keep their old history and ids with no puzzle are dropped. For example, map
                    // {p1, p3} over list [p1, p2] updates p1 only.
                    for (int i = 0; i < ((ArrayList) ((PuzzleCallbackAdapter) target).target).size(); i++) {
                        if (((PuzzleGame) ((ArrayList) ((PuzzleCallbackAdapter) target).target).get(i)).getUniqueId().equals(puzzleId)) {
                            ((PuzzleGame) ((ArrayList) ((PuzzleCallbackAdapter) target).target).get(i)).setPlayerPuzzleAttemptHistory(entry.getValue());
                            break;
                        }
                    }
                }

                ((PuzzleListLoadCallback) ((PuzzleGameListListener) ((PuzzleCallbackAdapter) target).game).callback)
                        .onPuzzlesLoaded((ArrayList) ((PuzzleCallbackAdapter) target).target);
                break;
            }
            default:
                if (snapshot.a()) ((PuzzleListUiCallback) target).onPlayerList((PuzzlePlayerAttemptHistory) snapshot.b(PuzzlePlayerAttemptHistory.class));
                else ((PuzzleListUiCallback) target).onPlayerList(new PuzzlePlayerAttemptHistory());
                break;
        }
    }

    /**
     * Sends an error to the same target that a would use. Codes 1, 2 and 4 pass error.b to
     * onFailure, code 3 passes it to onError, and code 0 reports through the ErrorCallback held by
     * the CountListener. The default prints the trace of error.b() and dismisses the progress
     * dialog, passing no message on.
     */
    @Override
    public final void b(bb.b_2 error) {

        switch (type) {
            case 0:
                ((ErrorCallback) ((CountListener) target).listener).onError("");
                break;
            case 1:
            case 2: {
                int code = error.a;
                ((PuzzleCallbackAdapter) target).onFailure(error.b);
                break;
            }
            case 3:
                error.b().printStackTrace();
                ((AttemptHistoryCallback) target).onError(error.b);
                break;
            case 4:
                error.b().printStackTrace();
                ((PuzzleCallbackAdapter) target).onFailure(error.b);
                break;
            default:
                error.b().printStackTrace();
                PuzzleListUiCallback callback = (PuzzleListUiCallback) target;
                ((BaseActivity) callback.viewModel.navigator).dismissProgressDialog();
                break;
        }
    }
}
