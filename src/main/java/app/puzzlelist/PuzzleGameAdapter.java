/*
 * RecyclerView adapter that shows PuzzleGame items in grid cells. setPuzzleGames replaces the
 * adapter's own list and rebinds every cell. Each cell is a PuzzleGameViewHolder created with the
 * adapter's spanCount, highlightBest flag and presenter. Binding hands each holder its position
 * and game.
 */
package app.puzzlelist;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.model.PuzzleGame;

import android.view.ViewGroup;

import java.util.ArrayList;

import app.ui.base.ActionHandler;

import app.binding.OfficialPuzzleItemBindingBase;

import app.galladex.PuzzleListUiCallback;

public final class PuzzleGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int spanCount;
    public final ArrayList<PuzzleGame> games;
    public final boolean highlightBest;

    /**
     * Read only in onCreateViewHolder and copied into each new holder, so it must be assigned
     * before holders are created; reassigning it later does not reach existing holders.
     */
    public PuzzleListUiCallback presenter;

    public PuzzleGameAdapter(boolean highlightBest, int spanCount) {
        this.spanCount = spanCount;
        this.highlightBest = highlightBest;
        games = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.games == null ? 0 : games.size();
    }

    @Override
    public final long getItemId(int pos) {
        // The id is the hash of uniqueId concatenated with the creation date as text, e.g. "abc"
        // and 42 hash the string "abc42".
        return (games.get(pos).getUniqueId() + games.get(pos).getCreationDate()).hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        ActionHandler holder = (ActionHandler) viewHolder;
        // The adapter position goes into dispatch's first argument.
        holder.dispatch(pos, games.get(pos));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int holderViewType = PuzzleGameViewHolder.viewType;
        int bindingTypeId = OfficialPuzzleItemBindingBase.ZERO;
        return new PuzzleGameViewHolder((OfficialPuzzleItemBindingBase) androidx.databinding.f_2.b(LayoutInflater.from(parent.getContext()),
                R.layout.grid_item_puzzle_game, parent), parent.getContext(), this.spanCount,
                this.highlightBest, this.presenter);
    }

    public final void setPuzzleGames(java.util.List<PuzzleGame> puzzleGames) {
        // The caller's references are copied into the adapter's own list, so later changes to the
        // caller's list are not shown until the next call; the list is cleared before the copy.
        games.clear();
        games.addAll(puzzleGames);
        refresh();
    }

    public final void refresh() {
        notifyDataSetChanged();
    }
}
