/*
 * Feeds a RecyclerView grid with one card per official puzzle, read from the list passed to the
 * constructor, which is stored as is rather than copied. onCreateViewHolder inflates a data-bound
 * card. onBindViewHolder builds a fresh GameItem for the position, fills its fields from the
 * puzzle's solved and locked flags and from isDeveloper, then binds it. The list, isDeveloper and
 * listener are all read at bind time, so changes reach cards only after refresh or another rebind.
 */
package puzzlelist;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OfficialPuzzleItemBinding;
import app.model.GameItem;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.model.OfficialPuzzleGame;

import java.util.ArrayList;

/**
 * The official puzzle grid: one card per puzzle, showing its level and whether it is solved or
 * still locked.
 */
public final class OfficialPuzzleListAdapter extends RecyclerView.Adapter<OfficialPuzzleListAdapter.Holder> {
    public final Context context;
    /**
     * Raw list type, so each element is cast to OfficialPuzzleGame when it is bound.
     */
    public final ArrayList puzzles;
    public boolean isDeveloper;
    /**
     * Given to every GameItem at bind time; cards bound while it is still null keep a null handler
     * until they are rebound.
     */
    public OfficialPuzzleListItemHandler listener;

    public OfficialPuzzleListAdapter(Activity context, ArrayList<OfficialPuzzleGame> puzzles) {
        this.context = context;
        this.puzzles = puzzles;
    }

    /**
     * Rebinds every card, which is needed after the shared list is changed in place or after
     * isDeveloper or listener is changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OfficialPuzzleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.grid_item_official_puzzle_game, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        OfficialPuzzleGame game = (OfficialPuzzleGame) puzzles.get(position);
        GameItem item = new GameItem(game, listener);
        item.title.set(game.getPuzzleName());
        // Solved wins over locked here, but cardEnabled below follows only the locked flag. For
        // example, solved=true and locked=true gives the solved text on a disabled card.
        item.subtitle.set(context.getString(game.isSolved() ? R.string.puzzle_item_solved : game.isLocked() ? R.string.puzzle_item_locked : R.string.puzzle_item_unsolved));
        item.triangleVisible.set(game.isSolved());
        item.iconVisible.set(isDeveloper);
        item.cardEnabled.set(!game.isLocked());
        item.contentEnabled.set(!game.isLocked());
        item.iconRes.set(game.isSolved() ? R.drawable.bg_puzzle_item_solved : R.drawable.bg_puzzle_item);
        holder.binding.setItem(item);
        holder.binding.f();
    }

    @Override
    public int getItemCount() {
        return puzzles.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final OfficialPuzzleItemBinding binding;

        Holder(OfficialPuzzleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
