/*
 * Finishes a create-room call for the lobby. It closes the progress dialog and turns a failed
 * call, an answer without roomId, or a missing current player into a toast. Otherwise it writes
 * the room to the database and opens it.
 */
package lobby

import android.content.Context
import app.ui.base.BaseActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.database.FirebaseDatabase
import com.velrobex.game2048.R
import com.velrobex.game2048.data.model.MultiplayerRoom
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyActivity
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyViewModel
import org.json.JSONObject

/**
 * The create-room callable answers the new room (with its roomId). The room is stored under
 * multiplayerMode/rooms/{roomId}, where the room screen follows it, and opened.
 */
class CreateRoomListener(val viewModel: MultiplayerLobbyViewModel) {

    fun onComplete(context: Context, task: Task<Any?>) {
        // With no screen attached, the result is dropped, and that includes the database write.
        val activity = viewModel.navigator as MultiplayerLobbyActivity? ?: return
        activity.dismissProgressDialog()
        if (!task.isSuccessful) {
            onError(task.exception?.message ?: context.getString(R.string.network_error_operation_failed))
            return
        }
        // A result that is not a map makes answer null, which ends in the error_592 toast.
        val answer = task.result as? Map<*, *>
        val roomId = answer?.get("roomId")?.toString()
        val room = roomId?.let { MultiplayerRoom.fromJSON(it, JSONObject(answer)) }
        val playerId = viewModel.currentPlayer?.playerId
        if (room == null || playerId == null) {
            onError(context.getString(R.string.error_592))
            return
        }
        // The roomId key is left out because it already names the node. The write is not awaited,
        // so the room opens before the write completes.
        FirebaseDatabase.getInstance().reference.child("multiplayerMode").child("rooms").child(roomId)
            .setValue(answer.filterKeys { it != "roomId" })
        activity.openRoom(room, playerId)
    }

    fun onError(message: String) {
        val activity = viewModel.navigator as BaseActivity<*, *>? ?: return
        activity.dismissProgressDialog()
        activity.showToast(message)
    }
}
