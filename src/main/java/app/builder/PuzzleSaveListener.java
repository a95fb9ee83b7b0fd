package app.builder;

import app.ui.base.BaseActivity;

import com.velrobex.game2048.data.local.CompletionCallback;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderActivity;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderViewModel;

/**
 * Result of saving a built puzzle: on success the builder closes with its result, on failure the
 * error message is shown; the progress dialog is dismissed either way.
 */
public final class PuzzleSaveListener implements CompletionCallback {
    public final PuzzleBuilderViewModel viewModel;

    public PuzzleSaveListener(PuzzleBuilderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess() {
        PuzzleBuilderActivity activity = (PuzzleBuilderActivity) viewModel.navigator;
        activity.dismissProgressDialog();
        activity.finishWithResult();
    }

    @Override
    public void onError(String errorMessage) {
        BaseActivity activity = (BaseActivity) viewModel.navigator;
        activity.dismissProgressDialog();
        activity.onError(errorMessage);
    }
}
