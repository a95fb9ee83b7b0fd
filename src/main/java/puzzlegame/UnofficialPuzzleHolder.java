package puzzlegame;

import com.velrobex.game2048.data.model.Puzzle;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleViewModel;

/** A community puzzle being loaded into its screen. */
public final class UnofficialPuzzleHolder {
    public final UnofficialPuzzleViewModel viewModel;
    public final Puzzle puzzle;

    public UnofficialPuzzleHolder(UnofficialPuzzleViewModel viewModel, Puzzle puzzle) {
        this.viewModel = viewModel;
        this.puzzle = puzzle;
    }
}
