/*
 * Receives the outcome of a coin debit started from the play screen's dialogs and applies what was
 * bought. Action 0 clears a random tile. Any other action applies a pending undo and stores a
 * preference flag saying an undo was used. Both actions refresh the undo controls, dismiss the
 * progress dialog and then close their own dialog if it is showing. On error, both dismiss the
 * progress dialog and forward the message to the activity.
 */
package app.ui.play;

import android.app.Dialog;
import android.view.View;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import com.velrobex.a2048.Cell;
import com.velrobex.a2048.Tile;
import com.velrobex.game2048.data.local.CoinsCallback;
import com.velrobex.game2048.ui.play2048.Play2048Activity;
import com.velrobex.game2048.ui.play2048.Play2048ViewModel;

import dialog.Dismissible;

import game.GameController;
import game.GridState;

import util.Preconditions;

import services.GameServices;
import services.GameServices;

public final class Play2048ViewModelCallback implements CoinsCallback {
    public final int action;
    public final Play2048ViewModel viewModel;

    public Play2048ViewModelCallback(Play2048ViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    /**
     * Both actions fail the same way: the progress dialog is dismissed before the error is
     * reported.
     */
    @Override
    public final void onError(String str) {
        int action = this.action;
        Play2048ViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                Preconditions.checkNotNullParameter(str, "errorMessage");
                Play2048View view = (Play2048View) viewModel.navigator;
                Preconditions.checkNotNull(view);
                ((BaseActivity) view).dismissProgressDialog();
                Play2048View view2 = (Play2048View) viewModel.navigator;
                Preconditions.checkNotNull(view2);
                ((BaseActivity) view2).onError(str);
                return;
            default:
                Preconditions.checkNotNullParameter(str, "errorMessage");
                Play2048View view3 = (Play2048View) viewModel.navigator;
                Preconditions.checkNotNull(view3);
                ((BaseActivity) view3).dismissProgressDialog();
                Play2048View view4 = (Play2048View) viewModel.navigator;
                Preconditions.checkNotNull(view4);
                ((BaseActivity) view4).onError(str);
                return;
        }
    }

    @Override
    public final void onSuccess2(int i2) {
        int action = this.action;
        Play2048ViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                Play2048View view = (Play2048View) viewModel.navigator;
                Preconditions.checkNotNull(view);
                Play2048Activity play2048Activity = (Play2048Activity) view;
                GameController gameController = play2048Activity.gameView;
                Preconditions.checkNotNull(gameController);
                // Undo history is cleared before the board changes.
                gameController.gridState.resetUndo();
                GameController gameController2 = play2048Activity.gameView;
                Preconditions.checkNotNull(gameController2);
                // A random tile is added first and a random occupied cell is picked after it, so
                // the newly placed tile is among the candidates.
                gameController2.gridState.addRandomTile();
                GameController gameController3 = play2048Activity.gameView;
                Preconditions.checkNotNull(gameController3);
                Cell randomOccupiedCell = gameController3.gridState.grid.randomOccupiedCell();
                GameController gameController4 = play2048Activity.gameView;
                Preconditions.checkNotNull(gameController4);
                // The chosen cell is emptied by removing a Tile built for it with value 0.
                gameController4.gridState.grid.removeTile(new Tile(randomOccupiedCell, 0));
                View gameView = play2048Activity.gameView;
                Preconditions.checkNotNull(gameView);
                // The controller is a View, so invalidate schedules a redraw of the changed board.
                gameView.invalidate();
                play2048Activity.updateCanUndo(null);
                play2048Activity.updateUndoAvailability();
                Play2048View view2 = (Play2048View) viewModel.navigator;
                Preconditions.checkNotNull(view2);
                ((BaseActivity) view2).dismissProgressDialog();
                Play2048View view3 = (Play2048View) viewModel.navigator;
                Preconditions.checkNotNull(view3);
                Play2048Activity play2048Activity2 = (Play2048Activity) view3;
                Dialog clearTileDialog = play2048Activity2.dialog;
                // The clear-tile dialog may be null. It is dismissed only when present and showing.
                if (clearTileDialog != null && clearTileDialog.isShowing()) {
                    Dismissible clearTileDialog2 = play2048Activity2.dialog;
                    Preconditions.checkNotNull(clearTileDialog2);
                    clearTileDialog2.dismissDialog();
                    return;
                }
                return;
            default:
                // Stores userUsedUndoInCurrentSoloModeGameData as true through the services
                // context.
                Preconditions.setBoolean(((GameServices) ((GameServices) viewModel.dataManager)).context, "userUsedUndoInCurrentSoloModeGameData", true);
                Play2048View view4 = (Play2048View) viewModel.navigator;
                Preconditions.checkNotNull(view4);
                Play2048Activity play2048Activity3 = (Play2048Activity) view4;
                GameController gameController5 = play2048Activity3.gameView;
                Preconditions.checkNotNull(gameController5);
                GridState gridState = gameController5.gridState;
                // Only a pending undo is applied: the animation is cancelled, tiles revert, and
                // record id and score return to their saved values. For example, a score of 420
                // after the move goes back to a saved 380.
                if (gridState.undoPending) {
                    gridState.undoPending = false;
                    gridState.animator.cancel();
                    gridState.grid.revertTiles();
                    gridState.recordId = gridState.savedRecordId;
                    gridState.score = gridState.savedScore;
                    GameController controller = gridState.controller;
                    // needsRedraw is set before invalidate, so it is already true when the redraw
                    // runs.
                    controller.needsRedraw = true;
                    controller.invalidate();
                }
                // Undo controls are refreshed whether or not an undo was pending.
                play2048Activity3.updateCanUndo(null);
                play2048Activity3.updateUndoAvailability();
                Play2048View view5 = (Play2048View) viewModel.navigator;
                Preconditions.checkNotNull(view5);
                ((BaseActivity) view5).dismissProgressDialog();
                Play2048View view6 = (Play2048View) viewModel.navigator;
                Preconditions.checkNotNull(view6);
                Play2048Activity play2048Activity4 = (Play2048Activity) view6;
                Dialog undoDialog = play2048Activity4.getUndoDialog();
                // The undo dialog may be null. It is dismissed only when present and showing.
                if (undoDialog != null && undoDialog.isShowing()) {
                    Dismissible undoDialog2 = play2048Activity4.getUndoDialog();
                    Preconditions.checkNotNull(undoDialog2);
                    undoDialog2.dismissDialog();
                    return;
                }
                return;
        }
    }
}
