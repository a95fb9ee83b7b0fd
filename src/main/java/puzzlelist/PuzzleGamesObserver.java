/*
 * Mirrors each list delivered by the LiveData into the view model's puzzleItems collection, which
 * the grid is bound to, replacing its whole content every time.
 */
package puzzlelist;

import androidx.lifecycle.Observer;

import com.velrobex.game2048.data.model.OfficialPuzzleGame;
import com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListActivity;

import java.util.ArrayList;

/**
 * Puts each newly loaded page into the list the grid is bound to.
 */
public final class PuzzleGamesObserver implements Observer<ArrayList<OfficialPuzzleGame>> {
    public final OfficialPuzzleListActivity activity;

    public PuzzleGamesObserver(OfficialPuzzleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ArrayList<OfficialPuzzleGame> puzzles) {
        androidx.databinding.k_2 items = activity.getViewModel().puzzleItems;
        // Cleared even when the list is null, so a null value empties the grid rather than keeping
        // the previous page.
        items.clear();
        if (puzzles != null) {
            items.addAll(puzzles);
        }
    }
}
