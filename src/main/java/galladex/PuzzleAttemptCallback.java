/*
 * Handles the result of reading a puzzle again: it closes the progress dialog on either outcome,
 * then replaces the puzzle's card or shows the error.
 */
package galladex;

import app.ui.base.BaseActivity;

import com.velrobex.game2048.data.local.PuzzleGameCallback;
import com.velrobex.game2048.data.model.PuzzleGame;
import com.velrobex.game2048.ui.galladex.GallaDexViewModel;

/**
 * The puzzle just played, read again with its attempts: its card is replaced in the list.
 */
public final class PuzzleAttemptCallback implements PuzzleGameCallback {
    public final GallaDexViewModel viewModel;

    public PuzzleAttemptCallback(GallaDexViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(PuzzleGame game) {
        ((BaseActivity) viewModel.navigator).dismissProgressDialog();
        // A null game is ignored once the dialog has closed, so the list keeps its old card.
        if (game != null) {
            viewModel.addOrReplacePuzzleGame(game);
        }
    }

    @Override
    public void onError(String errorMessage) {
        ((BaseActivity) viewModel.navigator).dismissProgressDialog();
        ((BaseActivity) viewModel.navigator).onError(errorMessage);
    }
}
