/*
 * Takes the attempt histories for a freshly cached list of official puzzles and attaches each one
 * to its puzzle by unique id. It then hands the list to OfficialPuzzleSuccessStore.markSolvedGames
 * and reports the list's size to the owner. On failure, only the error listener hears the message,
 * and the owner gets no count.
 */
package cache;

import android.content.Context;

import callbacks.ErrorCallback;

import com.velrobex.game2048.data.local.AttemptHistoryCallback;
import com.velrobex.game2048.data.local.OfficialPuzzleSuccessStore;
import com.velrobex.game2048.data.model.OfficialPuzzleGame;
import com.velrobex.game2048.data.model.PlayerPuzzleAttemptHistory;

import counter.CountListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gives the just-cached official puzzles their attempt histories, keyed by puzzle id, marks the
 * ones solved here, then tells the owner how many puzzles there are.
 */
public final class CacheWriteHandler implements AttemptHistoryCallback {
    public final CountListener owner;
    public final boolean forceRefresh;
    public final ArrayList<OfficialPuzzleGame> puzzleGames;
    public final Context context;
    public final ErrorCallback listener;

    public CacheWriteHandler(CountListener owner, boolean forceRefresh, ArrayList<OfficialPuzzleGame> puzzleGames, Context context, ErrorCallback listener) {
        this.owner = owner;
        this.forceRefresh = forceRefresh;
        this.puzzleGames = puzzleGames;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onSuccess(HashMap historyMap) {
        for (OfficialPuzzleGame puzzleGame : puzzleGames) {
            // A puzzle with no entry keeps whatever history it had, and two puzzles sharing an id
            // get the same history object.
            Object history = historyMap.get(puzzleGame.getUniqueId());
            if (history != null) {
                puzzleGame.setPlayerPuzzleAttemptHistory((PlayerPuzzleAttemptHistory) history);
            }
        }
        // Runs after the loop, so the list it gets already carries every history found.
        OfficialPuzzleSuccessStore.markSolvedGames(context, puzzleGames);
        // Counts every puzzle in the list, whether or not it got a history.
        owner.onCount(puzzleGames.size());
    }

    @Override
    public void onError(String errorMessage) {
        listener.onError(errorMessage);
    }
}
