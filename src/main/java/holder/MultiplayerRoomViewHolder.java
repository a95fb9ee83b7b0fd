/*
 * Binds one lobby room to its row: each dispatch wraps the room, its position, the shared listener
 * and the context in a new item view model, then pushes it into the row's binding.
 */
package holder;

import android.content.Context;

import com.velrobex.game2048.data.model.MultiplayerRoom;

import adapter.MultiplayerRoomListener;
import adapter.MultiplayerRoomItemViewModel;
import app.binding.MultiplayerRoomContentBinding;
import app.ui.base.ActionHandler;

/**
 * A lobby row: binds the room at a position.
 */
public final class MultiplayerRoomViewHolder extends ActionHandler {
    public final MultiplayerRoomContentBinding binding;
    public final Context context;
    public final MultiplayerRoomListener listener;

    public MultiplayerRoomViewHolder(MultiplayerRoomContentBinding binding, Context context, MultiplayerRoomListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void dispatch(int position, Object item) {
        // The item must be a MultiplayerRoom, or this cast throws ClassCastException;
        // executePendingBindings then applies the new view model right away rather than on the
        // next frame.
        binding.setViewModel(new MultiplayerRoomItemViewModel((MultiplayerRoom) item, position, listener, context));
        binding.executePendingBindings();
    }
}
