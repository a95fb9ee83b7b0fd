package adapter;

import com.velrobex.game2048.data.model.OfficialPuzzleGame;
import com.velrobex.game2048.data.model.PlayerPuzzleAttemptHistory;

import puzzlelist.PuzzleFetchCallback;

/**
 * Relays a puzzle's attempt history: type 13 attaches it to the official puzzle held in target
 * and reports that puzzle to the fetch callback held in game.
 */
public final class PuzzleCallbackAdapter {
    public final int type;
    public final Object target;
    public final Object game;

    public PuzzleCallbackAdapter(int type, Object target, Object game) {
        this.type = type;
        this.target = target;
        this.game = game;
    }

    public void onHistoryLoaded(PlayerPuzzleAttemptHistory history) {
        OfficialPuzzleGame puzzleGame = (OfficialPuzzleGame) target;
        puzzleGame.setPlayerPuzzleAttemptHistory(history);
        ((PuzzleFetchCallback) game).onSuccess(puzzleGame);
    }

    public void onFailure(String message) {
        ((PuzzleFetchCallback) game).onFailure(message);
    }
}
