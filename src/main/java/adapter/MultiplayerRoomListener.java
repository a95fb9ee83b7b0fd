package adapter;

import com.velrobex.game2048.data.model.MultiplayerRoom;

/**
 * A tap on a lobby row.
 */
public interface MultiplayerRoomListener {
    void onPositionSelected(int position, MultiplayerRoom room);
}
