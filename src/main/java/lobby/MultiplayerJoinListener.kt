/*
 * Finishes a join-room call. After closing the progress dialog, it builds the room from the
 * callable's map answer, or falls back to the lobby's cached row with the same id. It then opens
 * the room for the current player, and any failure becomes a toast.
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
 * Opens the joined room: the one the join callable answers, else the lobby's row with that id.
 */
class MultiplayerJoinListener(val viewModel: MultiplayerLobbyViewModel) {

    fun onComplete(context: Context, task: Task<Any?>, roomId: String) {
        val activity = viewModel.navigator as MultiplayerLobbyActivity? ?: return
        activity.dismissProgressDialog()
        if (!task.isSuccessful) {
            onError(task.exception?.message ?: context.getString(R.string.network_error_operation_failed))
            return
        }
        val answer = task.result as? Map<*, *>
        // If the answer is not a map, or fromJSON gives null, a room with this roomId in
        // viewModel.rooms is opened instead.
        val room = answer?.let { MultiplayerRoom.fromJSON(roomId, JSONObject(it)) }
            ?: viewModel.rooms?.firstOrNull { it.roomId == roomId }
        val playerId = viewModel.currentPlayer?.playerId
        // If no room is found or there is no current player id, error_592 is shown and nothing
        // opens.
        if (room == null || playerId == null) {
            onError(context.getString(R.string.error_592))
            return
        }
        activity.openRoom(room, playerId)
    }

    fun onError(message: String) {
        val activity = viewModel.navigator as BaseActivity<*, *>? ?: return
        activity.dismissProgressDialog()
        activity.showToast(message)
    }
}
