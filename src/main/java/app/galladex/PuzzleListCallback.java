/*
 * Receives the outcome of GallaDex data requests and updates the puzzle list screen through the
 * view model's navigator, with the action code fixed at construction choosing the branch.
 * PuzzleListDialogClickListener creates it with action 0 for the updateDataSource request and with
 * 1 for the write that sets isDeleted. On completion, actions 0 and 1 close the progress dialog,
 * any other action shows a generic error message, and every branch then reloads the list through
 * fetchPuzzles. On error, every action reports the message to the screen before it closes the
 * progress dialog.
 */
package app.galladex;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.ResultCallback;
import com.velrobex.game2048.ui.galladex.GallaDexViewModel;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import util.Preconditions;

public final class PuzzleListCallback implements ResultCallback {

    /**
     * Branch selector: only 0 and 1 take the plain completion path, and every other value takes
     * the error-message path.
     */
    public final int action;

    public final GallaDexViewModel viewModel;

    public PuzzleListCallback(GallaDexViewModel gallaDexViewModel, int action) {
        this.action = action;
        this.viewModel = gallaDexViewModel;
    }

    // com.velrobex.game2048.data.local.ResultCallback
    public final void onComplete() {
        switch (this.action) {
            case 0:
                GallaDexViewModel gallaDexViewModel = this.viewModel;
                Object navigator = gallaDexViewModel.navigator;
                // The navigator must be set and must be an activity that implements
                // PuzzleListScreen, because it is cast to BaseActivity. A null navigator or one of
                // any other type makes the call below throw.
                Preconditions.checkNotNull(navigator);
                ((BaseActivity) (PuzzleListScreen) navigator).dismissProgressDialog();
                gallaDexViewModel.fetchPuzzles();
                return;
            case 1:
                GallaDexViewModel gallaDexViewModel2 = this.viewModel;
                Object navigator2 = gallaDexViewModel2.navigator;
                Preconditions.checkNotNull(navigator2);
                ((BaseActivity) (PuzzleListScreen) navigator2).dismissProgressDialog();
                gallaDexViewModel2.fetchPuzzles();
                return;
            default:
                // Any action other than 0 or 1 lands here and still calls fetchPuzzles, so the
                // list is reloaded even after the error message.
                GallaDexViewModel gallaDexViewModel3 = this.viewModel;
                Object navigator3 = gallaDexViewModel3.navigator;
                Preconditions.checkNotNull(navigator3);
                ((BaseActivity) (PuzzleListScreen) navigator3).showMessageRes(R.string.error_occurred);
                gallaDexViewModel3.fetchPuzzles();
                return;
        }
    }

    // com.velrobex.game2048.data.local.ResultCallback
    public final void onError(String str) {
        int action = this.action;
        GallaDexViewModel baseViewModel = this.viewModel;
        // All three branches do the same thing: the error text is shown first and the progress
        // dialog is closed afterwards.
        switch (action) {
            case 0:
                Preconditions.checkParameterNotNull(str, "errorMessage");
                Object navigator = baseViewModel.navigator;
                Preconditions.checkNotNull(navigator);
                ((BaseActivity) (PuzzleListScreen) navigator).onError(str);
                Object navigator2 = baseViewModel.navigator;
                Preconditions.checkNotNull(navigator2);
                ((BaseActivity) (PuzzleListScreen) navigator2).dismissProgressDialog();
                return;
            case 1:
                Preconditions.checkParameterNotNull(str, "errorMessage");
                Object navigator3 = baseViewModel.navigator;
                Preconditions.checkNotNull(navigator3);
                ((BaseActivity) (PuzzleListScreen) navigator3).onError(str);
                Object navigator4 = baseViewModel.navigator;
                Preconditions.checkNotNull(navigator4);
                ((BaseActivity) (PuzzleListScreen) navigator4).dismissProgressDialog();
                return;
            default:
                Preconditions.checkParameterNotNull(str, "errorMessage");
                Object navigator5 = baseViewModel.navigator;
                Preconditions.checkNotNull(navigator5);
                ((BaseActivity) (PuzzleListScreen) navigator5).onError(str);
                Object navigator6 = baseViewModel.navigator;
                Preconditions.checkNotNull(navigator6);
                ((BaseActivity) (PuzzleListScreen) navigator6).dismissProgressDialog();
                return;
        }
    }
}
