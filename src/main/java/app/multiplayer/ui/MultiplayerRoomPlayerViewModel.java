/*
 * Turns one MultiplayerRoomPlayer into observable fields for a room row. The constructor copies
 * the player's display name and leader flag into those fields. It sets the role label to the
 * room-creator string for the leader only. isVisible and isSelected start false and nothing here
 * changes them.
 */
package app.multiplayer.ui;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.l_2;

import com.velrobex.game2048.R;
import com.velrobex.game2048.data.model.MultiplayerRoomPlayer;

public final class MultiplayerRoomPlayerViewModel {
   public final l_2 displayName = new l_2("");
   public final ObservableBoolean isVisible = new ObservableBoolean(false);
   public final ObservableBoolean isSelected = new ObservableBoolean(false);
   public final MultiplayerRoomItemListener listener;
   public final MultiplayerRoomPlayer player;
   public final int position;
   public final l_2 roleLabel = new l_2("");
   public final ObservableBoolean isLeader = new ObservableBoolean(false);

   public MultiplayerRoomPlayerViewModel(MultiplayerRoomPlayer player, int position, MultiplayerRoomItemListener listener, Context context) {
      this.player = player;
      this.position = position;
      this.listener = listener;
      String roleText;
      // The same isRoomLeader flag decides both roleLabel and isLeader, so the two always match
      // when the object is built.
      if(player.isRoomLeader) {
         roleText = context.getString(R.string.multiplayer_room_creator);
      } else {
         // Non-leaders get an empty label rather than null.
         roleText = "";
      }

      this.roleLabel.e(roleText);
      this.displayName.e(player.displayName);
      isLeader.e(player.isRoomLeader);
   }
}
