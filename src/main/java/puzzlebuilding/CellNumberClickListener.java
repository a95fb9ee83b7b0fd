/*
 * Handles the choice made in a cell-number dialog. The picked index selects a string from the
 * resource array, which sets cell (x, y) of the puzzle grid. The builder's view model then
 * reapplies the board settings.
 */
package puzzlebuilding;

import android.content.DialogInterface;

import com.velrobex.a2048.Tile;
import com.velrobex.game2048.R;
import com.velrobex.game2048.data.model.Puzzle;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderActivity;

/**
 * The number picked for a cell of the puzzle being built (R.array.puzzle_builder_cell_number_selections:
 * the first item empties the cell, the others are tile values).
 */
public final class CellNumberClickListener implements DialogInterface.OnClickListener {
    public final PuzzleBuilderActivity activity;
    public final int value;
    public final Puzzle puzzle;
    public final int x;
    public final int y;

    public CellNumberClickListener(PuzzleBuilderActivity activity, int value, Puzzle puzzle, int x, int y) {
        this.activity = activity;
        this.value = value;
        this.puzzle = puzzle;
        this.x = x;
        this.y = y;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] numbers = activity.getResources().getStringArray(R.array.puzzle_builder_cell_number_selections);
        // Index 0 clears the cell; any other item must parse as an integer or
        // NumberFormatException is thrown. As an example, if the picked item reads 8, the cell
        // gets a Tile of value 8.
        puzzle.getPuzzleGrid().field[x][y] = which == 0 ? null : new Tile(x, y, Integer.parseInt(numbers[which]));
        // This runs after the grid change, so the view model sees the new cell.
        activity.getViewModel().applyBoardSettings();
    }
}
