/*
 * Applies each room snapshot to the multiplayer room screen. When snapshot.a() is true, the value
 * is parsed into a MultiplayerRoom and applied if the local player belongs to it. Otherwise, or
 * when the player is absent, an error is shown and the view model exits the room. Once parsing
 * succeeds, every path ends by marking loading finished.
 */
package com.velrobex.game2048.data.local;

import android.content.Context;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.model.MultiplayerRoom;
import com.velrobex.game2048.ui.multiplayer.multiplayerroom.MultiplayerRoomActivity;
import com.velrobex.game2048.ui.multiplayer.multiplayerroom.MultiplayerRoomViewModel;

import java.util.HashMap;

import room.RoomListener;

import org.json.JSONObject;

public final class RoomSnapshotListener implements bb.n_2 {

    public final String roomId;
    public final RoomListener callback;
    public final Context context;

    public RoomSnapshotListener(String roomId, RoomListener callback, Context context) {
        this.roomId = roomId;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void a(bb.a_2 snapshot) {
        if (snapshot.a()) {
            // The cast requires the value at snapshot.a.a to be a HashMap. fromJSON gets it as a
            // JSONObject along with roomId.
            JSONObject roomObject = new JSONObject((HashMap) snapshot.a.a.getValue());
            MultiplayerRoom multiplayerRoom = MultiplayerRoom.fromJSON(roomId, roomObject);
            // Returning here leaves roomAvailable and the loading flags untouched.
            if (multiplayerRoom == null) {
                callback.onError(context.getString(R.string.error_592));
                return;
            }
            MultiplayerRoomViewModel viewModel = callback.viewModel;
            String errorMessage;
            // the current player must be part of the room
            if (!multiplayerRoom.hasPlayer(viewModel.playerId)) {
                errorMessage = viewModel.getString(R.string.error_505);
            } else {
                errorMessage = null;
            }
            if (errorMessage != null) {
                ((MultiplayerRoomActivity) viewModel.navigator).onError(errorMessage);
                viewModel.exitRoom();
            } else {
                viewModel.updateRoom(multiplayerRoom);
            }
            // This is set in both inner cases, so a player missing from the room still leaves
            // roomAvailable true after exitRoom.
            viewModel.roomAvailable.set(true);
            viewModel.setLoaded(true);
            viewModel.setLoading(false);
        } else {
            // Without room data, the exit comes before the error message and roomAvailable becomes
            // false.
            MultiplayerRoomViewModel viewModel = callback.viewModel;
            viewModel.exitRoom();
            String errorMessage = viewModel.getString(R.string.error_500);
            ((MultiplayerRoomActivity) viewModel.navigator).onError(errorMessage);
            viewModel.roomAvailable.set(false);
            viewModel.setLoaded(true);
            viewModel.setLoading(false);
        }
    }

    @Override
    public final void b(bb.b_2 error) {
        // No implementation needed for this callback
    }
}
