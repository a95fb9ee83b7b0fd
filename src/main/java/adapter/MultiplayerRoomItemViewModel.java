/*
 * Turns one MultiplayerRoom into observable display fields once, in the constructor, using the
 * Context for localized strings. It also keeps the room, its list position and the listener for
 * row actions.
 */
package adapter;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.l_2;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.model.MultiplayerRoom;

public final class MultiplayerRoomItemViewModel {
    public final l_2 roomName = new l_2("");
    public final l_2 leaderName = new l_2("");
    public final l_2 statusText = new l_2("");
    public final l_2 playerCountText = new l_2("");
    public final ObservableBoolean isOpen = new ObservableBoolean(false);
    public final l_2 boardSizeName = new l_2("");
    public final l_2 gameModeName = new l_2("");
    public final MultiplayerRoom room;
    public final int position;
    public final MultiplayerRoomListener listener;

    public MultiplayerRoomItemViewModel(MultiplayerRoom multiplayerRoom, int position, MultiplayerRoomListener roomListener, Context context) {
        this.room = multiplayerRoom;
        this.position = position;
        this.listener = roomListener;
        // Empty prefix used for rooms without a password.
        String str = "";
        this.roomName.e(multiplayerRoom.roomName);
        this.leaderName.e(multiplayerRoom.leaderName);
        StringBuilder sb = new StringBuilder();
        // A password-protected room gets a padlock and space before its status text, e.g. "🔒 "
        // followed by the localized status; other rooms show the status alone.
        sb.append(multiplayerRoom.isPasswordProtected() ? "🔒 " : str);
        sb.append(multiplayerRoom.getRoomStatus().toString(context));
        this.statusText.e(sb.toString());
        // Formats current players against capacity, e.g. 3 players in a room of maxPlayerCount 4
        // fills room_players_count with 3 and 4.
        this.playerCountText.e(context.getString(R.string.room_players_count, Integer.valueOf(multiplayerRoom.players.size()), Integer.valueOf(multiplayerRoom.maxPlayerCount)));
        this.isOpen.e(multiplayerRoom.isOpen());
        this.gameModeName.e(multiplayerRoom.gameMode.getGameModeWithInfoString(context));
        this.boardSizeName.e(multiplayerRoom.gameMode.getFormattedBoardSizeString(context));
    }
}
