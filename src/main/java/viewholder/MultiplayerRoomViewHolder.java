/*
 * Shows one player of a multiplayer room as an icon-and-text row. dispatch wraps the item, its
 * position, the shared listener and the context in a MultiplayerRoomPlayerViewModel, sets that on
 * the binding, and flushes the binding at once.
 */
package viewholder;

import android.content.Context;

import com.velrobex.game2048.data.model.MultiplayerRoomPlayer;

import app.binding.IconTextBinding;
import app.multiplayer.ui.MultiplayerRoomItemListener;
import app.multiplayer.ui.MultiplayerRoomPlayerViewModel;
import app.ui.base.ActionHandler;

/**
 * A player row of the room screen.
 */
public final class MultiplayerRoomViewHolder extends ActionHandler {
    public final IconTextBinding binding;
    public final Context context;
    public final MultiplayerRoomItemListener listener;

    public MultiplayerRoomViewHolder(IconTextBinding binding, Context context, MultiplayerRoomItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void dispatch(int position, Object item) {
        // The cast takes every item passed to this holder as a MultiplayerRoomPlayer; an item of
        // any other type fails here with ClassCastException.
        binding.setItem(new MultiplayerRoomPlayerViewModel((MultiplayerRoomPlayer) item, position, listener, context));
        binding.executePendingBindings();
    }
}
