/*
 * Shows one score card for each entry of items, with each entry cast to
 * MultiplayerPlayerGameState. Binding a row builds a fresh PlayerScoreState for it and refreshes
 * the card at once. The optional itemAction then gets the row's view and position. The list is the
 * one passed in, not a copy, so changes to it show only after notifyItemsChanged rebinds every
 * card.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.model.MultiplayerPlayerGameState;

import java.util.ArrayList;

import app.binding.CardLayoutBinding;
import app.binding.PlayerScoreCardBinding;
import app.model.PlayerScoreState;
import zb.IndexedAction;

/**
 * The race's player cards (item_multiplayer_player_score), one per player game state.
 */
public final class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.Holder> {
    public final ArrayList items;
    public IndexedAction itemAction;

    public PlayerAdapter(ArrayList items) {
        this.items = items;
    }

    public void notifyItemsChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        MultiplayerPlayerGameState state = (MultiplayerPlayerGameState) items.get(position);
        // Uses the hash of the player id, so a card keeps its id when players change order. A
        // state with no player falls back to its position. RecyclerView reads this only when
        // stable ids are on.
        return state.player == null ? position : state.player.playerId.hashCode();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardLayoutBinding binding = f_2.b(LayoutInflater.from(parent.getContext()), R.layout.item_multiplayer_player_score, parent);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PlayerScoreCardBinding binding = (PlayerScoreCardBinding) holder.binding;
        binding.mViewModel = new PlayerScoreState((MultiplayerPlayerGameState) items.get(position));
        // Setting every dirty bit and running the pending bindings at once means a recycled card
        // shows its new model before it is drawn.
        binding.mDirtyFlags = -1L;
        binding.executePendingBindings();
        if (itemAction != null) {
            itemAction.run(holder.itemView, position);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CardLayoutBinding binding;

        Holder(CardLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
