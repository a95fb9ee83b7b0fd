/*
 * Ends a refetch of one official puzzle. Either way, the progress dialog of the view model's
 * navigator, cast to BaseActivity, is dismissed first. On success, a copy of the current puzzle
 * list has each entry with the fetched game's unique id replaced, is passed to
 * OfficialPuzzleSuccessStore.markSolvedGames, and is published as the new list value. On failure,
 * the message is shown as a toast.
 */
package puzzlelist;

import app.ui.base.BaseActivity;

import com.velrobex.game2048.data.local.OfficialPuzzleSuccessStore;
import com.velrobex.game2048.data.model.OfficialPuzzleGame;
import com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListViewModel;

import java.util.ArrayList;

/**
 * Receives one official puzzle fetched again after it was played, and puts it in its place in
 * the list with its solved state.
 */
public final class PuzzleFetchCallback {
    public final OfficialPuzzleListViewModel viewModel;

    public PuzzleFetchCallback(OfficialPuzzleListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onSuccess(OfficialPuzzleGame game) {
        BaseActivity activity = (BaseActivity) viewModel.navigator;
        activity.dismissProgressDialog();
        ArrayList<OfficialPuzzleGame> puzzles = viewModel.getPuzzleListItems().getValue();
        // A null game or a list not yet loaded leaves everything unchanged once the dialog is
        // gone.
        if (game == null || puzzles == null) {
            return;
        }
        // A new list rather than the LiveData's current object, so observers receive a different
        // object instead of seeing the old one change under them.
        ArrayList<OfficialPuzzleGame> updated = new ArrayList<>(puzzles);
        for (int i = 0; i < updated.size(); i++) {
            if (updated.get(i).getUniqueId().equals(game.getUniqueId())) {
                updated.set(i, game);
            }
        }
        OfficialPuzzleSuccessStore.markSolvedGames(activity, updated);
        viewModel.getPuzzleListItems().setValue(updated);
    }

    public void onFailure(String message) {
        BaseActivity activity = (BaseActivity) viewModel.navigator;
        activity.dismissProgressDialog();
        activity.showToast(message);
    }
}
