package puzzlebuilder;

import com.velrobex.game2048.ui.galladex.GallaDexViewModel;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderViewModel;

/**
 * Takes a puzzle setting read from remote config. Kinds 0, 1 and 2 are the builder's ticket cost,
 * reward and failed-attempt reward increment of the puzzle it saves; kind 3 is GallaDex's cost to
 * build a puzzle.
 */
public final class PuzzleBuilderCostCallback {
    public final Object viewModel;
    public final int kind;

    public PuzzleBuilderCostCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public void onValue(int value) {
        switch (kind) {
            case 0:
                ((PuzzleBuilderViewModel) viewModel).savedBoardSize = value;
                break;
            case 1:
                ((PuzzleBuilderViewModel) viewModel).savedTargetTile = value;
                break;
            case 2:
                ((PuzzleBuilderViewModel) viewModel).savedMovesLimit = value;
                break;
            default:
                ((GallaDexViewModel) viewModel).coinCost = value;
                break;
        }
    }
}
