/*
 * Holds the room screen's state and carries out leaving the room. updateRoom applies each room
 * value: it sets the player count text and the start flag, refills the player list, and refreshes
 * the toolbar. Once a race-mode room is in game, it stops listening and opens the race screen.
 * exitRoom removes the snapshot listener and then calls a cloud function to take the player out of
 * the room, reporting the outcome through ExitRoomCallback. If the player or room is missing, it
 * simply leaves. Most methods cast navigator to MultiplayerRoomActivity, so it must be set to that
 * activity before they run.
 */
package com.velrobex.game2048.ui.multiplayer.multiplayerroom

import app.ui.base.BaseActivity
import android.content.Intent
import android.util.Pair
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.k_2
import androidx.databinding.l_2
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.functions.FirebaseFunctions
import com.velrobex.game2048.R
import com.velrobex.game2048.data.model.MultiplayerGameMode
import com.velrobex.game2048.data.model.MultiplayerRoom
import com.velrobex.game2048.ui.multiplayer.race2048game.Race2048GameActivity
import room.ExitRoomCallback
import room.RoomListener
import room.RoomView
import scheduler.SchedulerProvider
import services.GameServices
import services.GameServices as GameServicesProvider
import app.util.helpers.AppUtils
import app.base.BaseAppViewModel

class MultiplayerRoomViewModel constructor(
    dataManager: GameServicesProvider,
    schedulerProvider: SchedulerProvider
) : BaseAppViewModel<RoomView>(dataManager, schedulerProvider) {

    /**
     * Room reference and the snapshot listener attached to it
     */
    var roomPair: Pair<DatabaseReference, ValueEventListener>? = null
    /**
     * The room last given to updateRoom; null until the first call.
     */
    @JvmField var room: MultiplayerRoom? = null
    /**
     * Set by the activity's onCreate. While it is null, exitRoom skips the cloud call and
     * updateRoom never starts a race.
     */
    @JvmField var playerId: String? = null
    @JvmField val hasPlayers = ObservableBoolean(false)
    @JvmField val isLeader = ObservableBoolean(false)
    @JvmField val isStarting = ObservableBoolean(false)
    /**
     * True once the room has at least two players.
     */
    @JvmField val canStart = ObservableBoolean(false)

    @JvmField val roomInfo = l_2("")
    @JvmField val players = k_2()

    /**
     * Room listener
     */
    val roomListener = RoomListener(this)

    /**
     * Finish the room screen
     */
    fun leaveRoom() {
        (navigator!! as MultiplayerRoomActivity).finishWithMessage(null)
    }

    /**
     * Remove room listener
     */
    fun stopRoomListening() {
        // Does nothing while roomPair is null, for example after an empty room id.
        roomPair?.let {
            it.first.removeEventListener(it.second)
        }
    }

    /**
     * Calls the room cloud function for the current player, or closes the screen when player or room is missing
     */
    fun exitRoom() {
        (navigator!! as BaseActivity<*, *>).showProgressDialog()
        //Remove listener if any

        stopRoomListening()

        // The cloud call runs only when both playerId and room are set. The return below then
        // skips the dismiss and leaveRoom, which leaves the outcome to the callback.
        playerId?.let { playerId ->
            room?.let { room ->
                val context = (dataManager as GameServices).context
                val roomId = room.roomId
                val callback = ExitRoomCallback(this)
                // When offline, the error is reported at once and no request is sent.
                if (AppUtils.isNetworkConnected(context)) {
                    val data = HashMap<String, Any>()
                    // The same id fills playerId and requestPlayerId, so the player asks to remove
                    // themselves.
                    data["playerId"] = playerId
                    data["requestPlayerId"] = playerId
                    data["roomId"] = roomId
                    FirebaseFunctions.getInstance()
                        .getHttpsCallable(android.support.v4.media.a_2.a(4))
                        .call(data)
                        .continueWith { task -> task.result?.data }
                        .addOnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                // Falls back to the generic network error text when the exception
                                // carries no message.
                                callback.onError(
                                    task.exception?.message
                                        ?: context.getString(R.string.network_error_operation_failed)
                                )
                            } else {
                                callback.onSuccess()
                            }
                        }
                } else {
                    callback.onError(context.getString(R.string.network_error_operation_failed))
                }
                return
            }
        }
        (navigator!! as BaseActivity<*, *>).dismissProgressDialog()
        leaveRoom()
    }

    fun updateRoom(updatedRoom: MultiplayerRoom) {
        room = updatedRoom
        val players = updatedRoom.players
        // For example, three players in a four-player room give "<players label>: 3 / 4".
        roomInfo.set(String.format("%s: %d / %d", getString(R.string.players), players.size, updatedRoom.maxPlayerCount))
        //At least two players are needed to start
        val enoughPlayers = players.size >= 2
        canStart.set(enoughPlayers)
        //Update players
        val playerLists = updatedRoom.players
        // Cleared, then refilled, so the bound list matches the room's players exactly, in the
        // room's order.
        this.players.clear()
        this.players.addAll(playerLists)


        hasPlayers.set(playerLists.size > 0)
        //Update toolbar
        (navigator!! as MultiplayerRoomActivity).updateToolbar(updatedRoom)
        //Open the race screen once the room is in game
        if (updatedRoom.isInGame && playerId != null) {
            val currentPlayerId = playerId!!
            val activity = navigator!! as MultiplayerRoomActivity
            if (updatedRoom.gameMode.gameMode != null &&
                updatedRoom.gameMode.gameMode == MultiplayerGameMode.GameMode.RACEMODE
            ) {
                // Listening stops first, so later snapshots of the in-game room don't launch the
                // race screen again.
                activity.viewModel.stopRoomListening()
                activity.isRaceStarting = true
                val intent = Intent(activity, Race2048GameActivity::class.java)
                intent.putExtra("MULTIPLAYER_ROOM", updatedRoom)
                intent.putExtra("CURRENT_PLAYER_ID", currentPlayerId)
                // Request code 501 is what MultiplayerRoomActivity.onActivityResult matches when
                // the race ends.
                activity.startActivityForResult(intent, 501)
                activity.dismissProgressDialog()
            }
        }
    }

    @JvmField val isLoading = ObservableBoolean(false)
    @JvmField val roomAvailable = ObservableBoolean(false)
    @JvmField val isLoaded = ObservableBoolean(false)

    fun setLoading(loading: Boolean) = isLoading.set(loading)

    fun setLoaded(loaded: Boolean) = isLoaded.set(loaded)

    /**
     * Refreshing is shown through the base class's loading indicator rather than a field of its
     * own.
     */
    fun setRefreshing(refreshing: Boolean) = setLoadingVisible(refreshing)
}
