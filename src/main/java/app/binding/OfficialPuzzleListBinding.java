/*
 * Holds the official puzzle list screen's view model, its loading icon view and the RecyclerView
 * of puzzles; the constructor sets both views once.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListViewModel;

public abstract class OfficialPuzzleListBinding extends androidx.databinding.v_2 {
    public OfficialPuzzleListViewModel viewModel;
    public final IconTextView loadingView;
    public final RecyclerView puzzleList;

    public OfficialPuzzleListBinding(final View view, final IconTextView loadingView, final RecyclerView puzzleList) {
        super(2, view, null);
        this.loadingView = loadingView;
        this.puzzleList = puzzleList;
    }
}
