/*
 * Holds the lobby state: the current player, the observable room list and its flags. It makes the
 * network calls that load the player, list rooms and join a room. loadCurrentPlayer must succeed
 * before it calls loadRooms, and loadRooms and joinRoom need a non-null navigator. Call results
 * come back through MultiplayerRoomsListener and MultiplayerJoinListener, which receive this view
 * model, and setRooms publishes a list into observableRooms.
 */
package com.velrobex.game2048.ui.multiplayer.multiplayerlobby

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableArrayList
import androidx.databinding.k_2
import app.base.BaseAppViewModel
import app.ui.base.BaseActivity
import functions.EventBusHelper
import services.GameServices
import services.GameServices as GameServicesProvider
import lobby.MultiplayerJoinListener
import lobby.MultiplayerLobbyView
import lobby.MultiplayerRoomsListener
import app.util.helpers.AppUtils
import scheduler.SchedulerProvider
import com.google.android.gms.games.Player
import com.velrobex.game2048.R
import com.velrobex.game2048.data.model.MultiplayerRoom
import com.velrobex.game2048.data.model.MultiplayerRoomPlayer
import java.util.HashMap

class MultiplayerLobbyViewModel
constructor(dataManager: GameServices, schedulerProvider: SchedulerProvider)
    : BaseAppViewModel<MultiplayerLobbyView>(dataManager, schedulerProvider)
{

    @JvmField var rooms: List<MultiplayerRoom>? = null
    // Null until loadCurrentPlayer succeeds; joinRoom and room creation pass it to parseToMap.
    var currentPlayer: Player? = null
    // Set false when a load starts and true when it is abandoned; setRooms sets it true exactly
    // when the list is non-empty.
    @JvmField val isLoading = ObservableBoolean(false)
    val isJoining = ObservableBoolean(false)
    @JvmField val isRefreshing = ObservableBoolean(false)
    @JvmField val observableRooms = k_2()

    fun joinRoom(room: MultiplayerRoom, roomPassword: String?) {
        val lobbyView = navigator
        (lobbyView!! as BaseActivity<*, *>).showProgressDialog()
        val gameServices = dataManager as GameServicesProvider
        val context = gameServices.context
        val currentPlayer: Player? = currentPlayer
        val roomId = room.roomId
        val callback = MultiplayerJoinListener(this)
        if (AppUtils.isNetworkConnected(context)) {
            val helper = EventBusHelper.getInstance()
            // The join map holds the player's fields, roomId and, when non-empty, roomPassword.
            val map = HashMap<String, Any?>(MultiplayerRoomPlayer.parseToMap(currentPlayer))
            map["roomId"] = roomId
            if (roomPassword != null && roomPassword != "") {
                map["roomPassword"] = roomPassword
            }
            helper.getCallable(android.support.v4.media.a_2.a(3))
                .call(map)
                .continueWith { task -> task.result?.data }
                .addOnCompleteListener { task -> callback.onComplete(context, task, roomId) }
        } else {
            callback.onError(context.getString(R.string.network_error_operation_failed))
        }
    }

    fun loadCurrentPlayer() {
        // Example: on start isLoading is false and isRefreshing true; without sign-in a dialog
        // appears and they flip back to true and false, with no player fetch.
        setLoading(false)
        setRefreshing(true)
        val gameServices = dataManager as GameServicesProvider
        if (!gameServices.isSignedIn) {
            val lobbyView = navigator
            if (lobbyView != null) {
                (lobbyView as BaseActivity<*, *>).showMessageDialog(getString(R.string.sign_in_required_dialog_title), null)
            }
            setLoading(true)
            setRefreshing(false)
        } else {
            if (gameServices.playersClient == null) {
                gameServices.createPlayersClient()
            }
            val playersClient = gameServices.playersClient
            // Rooms load only after the player loads successfully. On failure an error dialog is
            // shown and the flags set above are reset.
            playersClient!!.currentPlayer.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The player is stored before loadRooms(false), which leaves the flags already
                    // set here as they are.
                    currentPlayer = task.result
                    loadRooms(false)
                } else {
                    val lobbyView = navigator
                    if (lobbyView != null) {
                        (lobbyView as BaseActivity<*, *>).showMessageDialog(getString(R.string.network_error_operation_failed), null)
                    }
                    setLoading(true)
                    setRefreshing(false)
                }
            }
        }
    }

    fun loadRooms(showProgressBar: Boolean) {
        // Flags are changed only on request; the call from loadCurrentPlayer already set them.
        if (showProgressBar) {
            setLoading(false)
            setRefreshing(true)
        }

        val lobbyView = navigator

        (lobbyView!! as MultiplayerLobbyActivity).setMenuItemsEnabled(false)

        val gameServices = dataManager as GameServicesProvider
        val context = gameServices.context
        val callback = MultiplayerRoomsListener(this)
        if (AppUtils.isNetworkConnected(context)) {
            val helper = EventBusHelper.getInstance()
            val map = HashMap<String, Any?>()
            // The request map carries only a null keyword.
            map["keyword"] = null
            helper.getCallable(android.support.v4.media.a_2.a(1))
                .call(map)
                .continueWith { task -> task.result?.data }
                .addOnCompleteListener { task -> callback.onComplete(context, task) }
        } else {
            callback.onError(context.getString(R.string.network_error_operation_failed))
        }
    }

    fun setRooms(rooms: List<MultiplayerRoom>?) {

        // A null list leaves the current rooms and flags unchanged.
        rooms ?: return

        val roomList = observableRooms
        // Clear then addAll replaces the contents: three rooms set isLoading true, while an empty
        // list empties the view and sets it false.
        roomList.clear()
        roomList.addAll(rooms)

        val hasRooms = rooms.size > 0
        isLoading.set(hasRooms)
    }

    @JvmField val isReady = ObservableBoolean(false)
    @JvmField val showEmptyLayout = ObservableBoolean(false)

    fun setLoading(loading: Boolean) = isLoading.set(loading)

    fun setRefreshing(refreshing: Boolean) = isRefreshing.set(refreshing)
}
