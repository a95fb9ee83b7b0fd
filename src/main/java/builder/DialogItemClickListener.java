package builder;

import android.content.DialogInterface;

import com.velrobex.game2048.R;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderActivity;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderViewModel;

/**
 * The item picked in one of the builder's settings: 1 the board size (2 to 5), 2 the target tile,
 * 0 the moves limit (the first item, 0, is unlimited).
 */
public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final PuzzleBuilderActivity activity;
    public final int which;

    public DialogItemClickListener(PuzzleBuilderActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int item) {
        PuzzleBuilderViewModel viewModel = activity.getViewModel();
        switch (which) {
            case 1:
                viewModel.boardSize.set(item + 2);
                break;
            case 2:
                viewModel.targetTile.set(Integer.parseInt(activity.getResources().getStringArray(R.array.puzzle_builder_target_selections)[item]));
                break;
            default:
                viewModel.movesLimit.set(item);
                break;
        }
        viewModel.applyBoardSettings();
    }
}
