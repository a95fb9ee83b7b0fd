/*
 * Shows one row per MultiplayerRoomPlayer. a returns the number of players, f inflates
 * item_multiplayer_room into a MultiplayerRoomViewHolder that gets the current listener, and e
 * passes each position and its player to the holder. The list is held by reference, so callers
 * change it and then call refresh.
 */
package app.multiplayer.ui;

import android.view.LayoutInflater;

import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.model.MultiplayerRoomPlayer;

import d4.g1_2;
import d4.i0_2;

import java.util.ArrayList;

import app.ui.base.ActionHandler;

import app.binding.IconTextBinding;

import viewholder.MultiplayerRoomViewHolder;

public final class MultiplayerRoomAdapter extends i0_2 {
   public final ArrayList<MultiplayerRoomPlayer> players;
   /**
    * Read only when a holder is made, so it must be set before rows are created; holders made
    * earlier keep the old listener.
    */
   public MultiplayerRoomItemListener listener;

   public MultiplayerRoomAdapter(ArrayList<MultiplayerRoomPlayer> players) {
      this.players = players;
   }

   public final void refresh() {
      notifyDataSetChanged();
   }

   @Override
   public final int a() {
      // A null list counts as zero rows.
      return this.players == null ? 0 : this.players.size();
   }

   /**
    * Casts the holder to ActionHandler, and position must be a valid index into players.
    */
   @Override
   public final void e(g1_2 holder, int position) {
      ((ActionHandler) holder).dispatch(position, this.players.get(position));
   }

   @Override
   public final g1_2 f(RecyclerView parent, int viewType) {
      return (new MultiplayerRoomViewHolder((IconTextBinding) f_2.b(LayoutInflater.from(parent.getContext()), R.layout.item_multiplayer_room, parent), parent.getContext(), this.listener));
   }
}
