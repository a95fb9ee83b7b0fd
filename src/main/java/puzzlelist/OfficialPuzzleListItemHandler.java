package puzzlelist;

import com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListActivity;

/**
 * Gives each list item the screen that opens the puzzle when the item is tapped.
 */
public final class OfficialPuzzleListItemHandler {
    public final OfficialPuzzleListActivity activity;

    public OfficialPuzzleListItemHandler(OfficialPuzzleListActivity activity) {
        this.activity = activity;
    }
}
