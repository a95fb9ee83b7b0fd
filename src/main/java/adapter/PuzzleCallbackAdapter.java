package adapter;

import app.galladex.PuzzleListLoadCallback;

import com.velrobex.game2048.data.local.PuzzleGameFetchListener;
import com.velrobex.game2048.data.local.PuzzleGameListListener;
import com.velrobex.game2048.data.model.OfficialPuzzleGame;
import com.velrobex.game2048.data.model.PlayerPuzzleAttemptHistory;
import com.velrobex.game2048.data.model.PuzzleGame;

import puzzlelist.PuzzleFetchCallback;

/**
 * Carries a puzzle (or a list of puzzles) and its listener while the attempt histories are read
 * (DataCallback). Kind 13: one official puzzle, game is its PuzzleFetchCallback. Kind 15: one
 * community puzzle, game is its PuzzleGameFetchListener. Kinds 14, 16, 17, 18: a list, game is its
 * PuzzleGameListListener.
 */
public final class PuzzleCallbackAdapter {

    public final int kind;
    public final Object target;
    public final Object game;

    public PuzzleCallbackAdapter(int kind, Object target, Object game) {
        this.kind = kind;
        this.target = target;
        this.game = game;
    }

    public void onHistoryLoaded(PlayerPuzzleAttemptHistory history) {
        if (kind == 13) {
            OfficialPuzzleGame puzzleGame = (OfficialPuzzleGame) target;
            puzzleGame.setPlayerPuzzleAttemptHistory(history);
            ((PuzzleFetchCallback) game).onSuccess(puzzleGame);
        } else if (kind == 15) {
            ((PuzzleGame) target).setPlayerPuzzleAttemptHistory(history);
            ((PuzzleGameFetchListener) game).callback.onSuccess((PuzzleGame) target);
        }
    }

    public void onFailure(String error) {
        if (kind == 13) {
            ((PuzzleFetchCallback) game).onFailure(error);
        } else if (kind == 15) {
            ((PuzzleGameFetchListener) game).callback.onError(error);
        } else {
            ((PuzzleListLoadCallback) ((PuzzleGameListListener) game).callback).onLoadFailed(error);
        }
    }
}
