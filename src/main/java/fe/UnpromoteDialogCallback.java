package fe;

import android.content.DialogInterface;

import com.velrobex.game2048.data.model.OfficialPuzzleGame;

import app.ui.base.BaseViewModel;
import app.util.helpers.AppUtils;
import callbacks.PuzzleListHolder;

/**
 * The "unpromote" button of the developer's confirmation: asks the server (Cloud Function
 * unpromotePuzzle) to take the puzzle off the official list; on success the list reloads (list
 * holder type 0), on failure the error shows.
 */
public final class UnpromoteDialogCallback implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseViewModel viewModel;
    public final OfficialPuzzleGame game;

    public UnpromoteDialogCallback(int kind, BaseViewModel viewModel, OfficialPuzzleGame game) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.game = game;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.unpromotePuzzle(game.getUniqueId(), new PuzzleListHolder(viewModel, 0));
    }
}
