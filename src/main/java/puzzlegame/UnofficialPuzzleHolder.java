package puzzlegame;

import com.velrobex.game2048.data.model.Puzzle;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleViewModel;

/**
 * A player's puzzle waiting for its ticket to be paid before it is put back on the board
 * (TaskCompleteListener).
 */
public final class UnofficialPuzzleHolder {
    public final UnofficialPuzzleViewModel viewModel;
    public final Puzzle puzzle;

    public UnofficialPuzzleHolder(UnofficialPuzzleViewModel viewModel, Puzzle puzzle) {
        this.viewModel = viewModel;
        this.puzzle = puzzle;
    }
}
