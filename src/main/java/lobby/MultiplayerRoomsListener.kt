/*
 * Refreshes the lobby list from the rooms callable. Each map-valued entry becomes a
 * MultiplayerRoom under its id, and the list goes to the view model newest first. Success and
 * error both end in finish, which marks the lobby ready, stops the refresh spinner and re-enables
 * the menu items.
 */
package lobby

import android.content.Context
import app.ui.base.BaseActivity
import com.google.android.gms.tasks.Task
import com.velrobex.game2048.R
import com.velrobex.game2048.data.model.MultiplayerRoom
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyActivity
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyViewModel
import org.json.JSONObject

/**
 * Takes the rooms callable's answer, a map of room id to room, into the lobby.
 */
class MultiplayerRoomsListener(val viewModel: MultiplayerLobbyViewModel) {

    fun onComplete(context: Context, task: Task<Any?>) {
        if (!task.isSuccessful) {
            onError(task.exception?.message ?: context.getString(R.string.network_error_operation_failed))
            return
        }
        val rooms = ArrayList<MultiplayerRoom>()
        (task.result as? Map<*, *>)?.forEach { (roomId, value) ->
            if (value is Map<*, *>) {
                MultiplayerRoom.fromJSON(roomId.toString(), JSONObject(value))?.let { rooms.add(it) }
            }
        }
        // Newest first: a room last updated at 200 comes before one updated at 100.
        rooms.sortByDescending { it.lastUpdatedTimestamp }
        // This field is the list MultiplayerJoinListener searches by id when the join answer
        // cannot be used.
        viewModel.rooms = rooms
        viewModel.setRooms(rooms)
        viewModel.showEmptyLayout.set(rooms.isEmpty())
        finish()
    }

    /**
     * An error leaves viewModel.rooms as it was.
     */
    fun onError(message: String) {
        (viewModel.navigator as BaseActivity<*, *>?)?.showToast(message)
        finish()
    }

    private fun finish() {
        viewModel.isReady.set(true)
        viewModel.setRefreshing(false)
        (viewModel.navigator as MultiplayerLobbyActivity?)?.setMenuItemsEnabled(true)
    }
}
