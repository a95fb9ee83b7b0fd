/*
 * Handles a tap on a lobby room. A room without a password is joined at once with a null password.
 * A password-protected room first shows a dialog with a password field, and joinRoom runs only
 * when OK is pressed, with the typed text.
 */
package roomlist

import adapter.MultiplayerRoomListener
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.velrobex.game2048.R
import com.velrobex.game2048.data.model.MultiplayerRoom
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyActivity

/**
 * Joins the tapped room, asking first for its password when it has one.
 */
class MultiplayerRoomAdapterListener(val activity: MultiplayerLobbyActivity) : MultiplayerRoomListener {

    override fun onPositionSelected(position: Int, room: MultiplayerRoom) {
        if (!room.isPasswordProtected) {
            activity.viewModel.joinRoom(room, null)
            return
        }
        val passwordField = EditText(activity)
        // The class and variation flags together make the field mask the characters typed.
        passwordField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        passwordField.id = R.id.edit_text_room_password
        // Cancel has no listener, so it only closes the dialog; OK on an empty field still joins
        // with an empty string.
        AlertDialog.Builder(activity)
            .setTitle(R.string.password)
            .setView(passwordField)
            .setPositiveButton(R.string.ok) { _, _ ->
                activity.viewModel.joinRoom(room, passwordField.text.toString())
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
