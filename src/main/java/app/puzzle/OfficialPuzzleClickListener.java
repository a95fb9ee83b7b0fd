/*
 * Handles a dialog button on the official puzzle screen. Mode 0 restarts the current puzzle: it
 * resets the board and has the view model load the activity's puzzle again under its id. Any other
 * mode continues the game.
 */
package app.puzzle;

import android.content.DialogInterface;

import util.Preconditions;

import com.velrobex.game2048.data.model.Puzzle;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleActivity;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleViewModel;

import game.GameController;

public final class OfficialPuzzleClickListener implements DialogInterface.OnClickListener {
    public final OfficialPuzzleActivity activity;

    public final int mode;

    public OfficialPuzzleClickListener(OfficialPuzzleActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                {
                    GameController controller = activity.gameController;
                    // Restarting needs both the game controller and the loaded puzzle to be
                    // non-null.
                    Preconditions.checkNotNull(controller);
                    controller.board.reset();
                    OfficialPuzzleViewModel model = activity.getViewModel();
                    Puzzle puzzle = activity.puzzle;
                    Preconditions.checkNotNull(puzzle);
                    model.loadPuzzle(puzzle, activity.puzzleId);
                    return;
                }
            // Mode 1 and every other value behave the same.
            case 1:
                activity.getViewModel().continueGame();
                return;
            default:
                activity.getViewModel().continueGame();
                return;
        }
    }
}
