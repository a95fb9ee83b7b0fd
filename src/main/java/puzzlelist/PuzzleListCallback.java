/*
 * Ends a page load. The navigator's progress dialog is dismissed in both outcomes. A loaded list
 * becomes the view model's puzzle list value, and an error message is shown as a toast.
 */
package puzzlelist;

import app.ui.base.BaseActivity;

import com.velrobex.game2048.data.model.OfficialPuzzleGame;
import com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListViewModel;

import java.util.ArrayList;

/**
 * Receives a loaded official puzzle page and hands it to the list screen.
 */
public final class PuzzleListCallback {
    public final OfficialPuzzleListViewModel viewModel;

    public PuzzleListCallback(OfficialPuzzleListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onSuccess(ArrayList<OfficialPuzzleGame> puzzles) {
        ((BaseActivity) viewModel.navigator).dismissProgressDialog();
        // The received list object itself is published; PuzzleFetchCallback copies it before
        // replacing an entry.
        viewModel.getPuzzleListItems().setValue(puzzles);
    }

    public void onError(String message) {
        BaseActivity activity = (BaseActivity) viewModel.navigator;
        activity.dismissProgressDialog();
        activity.showToast(message);
    }
}
