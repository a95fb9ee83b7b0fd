/*
 * Adapts the rooms list to a RecyclerView. a() gives the item count from the list. f() inflates
 * the lobby item layout into a MultiplayerRoomViewHolder that carries the current listener. e()
 * hands each holder its position and room through dispatch.
 */
package adapter;

import android.view.LayoutInflater;

import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.model.MultiplayerRoom;

import d4.g1_2;
import d4.i0_2;

import java.util.ArrayList;

import app.ui.base.ActionHandler;

import app.binding.MultiplayerRoomContentBinding;

import holder.MultiplayerRoomViewHolder;

public final class MultiplayerRoomAdapter extends i0_2 {
    /**
     * Read only in f() when a holder is created, so assign it before the list is laid out;
     * existing holders keep the listener they got.
     */
    public MultiplayerRoomListener listener;
    public final ArrayList rooms;

    public MultiplayerRoomAdapter(ArrayList arrayList) {
        this.rooms = arrayList;
    }

    /**
     * rooms is final, so callers change the list in place and then call this to rebind every row.
     */
    public final void notifyRoomsChanged() {
        notifyDataSetChanged();
    }

    @Override
    public final int a() {
        ArrayList arrayList = this.rooms;
        // A null list yields zero items, so e() is never asked to index into it.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final void e(g1_2 viewHolder, int position) {
        ((ActionHandler) viewHolder).dispatch(position, (MultiplayerRoom) this.rooms.get(position));
    }

    @Override
    public final g1_2 f(RecyclerView recyclerView, int viewType) {
        MultiplayerRoomListener roomListener = this.listener;
        return new MultiplayerRoomViewHolder((MultiplayerRoomContentBinding) f_2.b(LayoutInflater.from(recyclerView.getContext()), R.layout.item_multiplayer_lobby, recyclerView), recyclerView.getContext(), roomListener);
    }
}
