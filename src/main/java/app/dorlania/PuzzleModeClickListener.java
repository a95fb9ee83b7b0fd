/*
 * Click handler for one of several options, chosen by the index fixed at construction. Every
 * branch first marks the activity as navigated away. Indexes 0, 1 and 2 open the official puzzle
 * list from the activity's currentActivity, passing the index plus three; any other index starts
 * GallaDexActivity with puzzleListActivityType set to 0.
 */
package app.dorlania;

import android.content.Intent;
import android.view.View;

import com.velrobex.game2048.data.local.OfficialPuzzleLauncher;
import com.velrobex.game2048.ui.puzzlemode.PuzzleModeActivity;
import com.velrobex.game2048.ui.galladex.GallaDexActivity;

import app.ui.base.BaseActivity;

import util.Preconditions;

public final class PuzzleModeClickListener implements View.OnClickListener {

    public final PuzzleModeActivity activity;
    public final int index;

    public PuzzleModeClickListener(
            final PuzzleModeActivity activity,
            final int index
    ) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // 0 to 2 open the official puzzle list, any other index the unofficial one
        switch (index) {
            case 0: {
                activity.navigatedAway = true;
                final BaseActivity current = activity.currentActivity;
                // currentActivity must be set by the time of the click; the check keeps a null
                // from reaching the launcher.
                Preconditions.checkNotNull(current);
                // Index 0 passes 3, and the next two cases pass 4 and 5.
                OfficialPuzzleLauncher.openOfficialPuzzleList(current, 3);
                break;
            }
            case 1: {
                activity.navigatedAway = true;
                final BaseActivity current = activity.currentActivity;
                Preconditions.checkNotNull(current);
                OfficialPuzzleLauncher.openOfficialPuzzleList(current, 4);
                break;
            }
            case 2: {
                activity.navigatedAway = true;
                final BaseActivity current = activity.currentActivity;
                Preconditions.checkNotNull(current);
                OfficialPuzzleLauncher.openOfficialPuzzleList(current, 5);
                break;
            }
            default:
                activity.navigatedAway = true;
                // This branch uses the activity itself as the context, so it does not depend on
                // currentActivity.
                Intent puzzleListActivityIntent = new Intent(activity, GallaDexActivity.class);
                puzzleListActivityIntent.putExtra(
                        "puzzleListActivityType",
                        0
                );
                activity.startActivity(puzzleListActivityIntent);
        }
    }
}
