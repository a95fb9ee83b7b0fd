package room

import app.ui.base.BaseActivity
import com.velrobex.game2048.ui.multiplayer.multiplayerroom.MultiplayerRoomViewModel

/**
 * Outcome of the leave-room call: on success the screen returns to the lobby.
 */
class ExitRoomCallback(val viewModel: MultiplayerRoomViewModel) {

    fun onSuccess() {
        (viewModel.navigator as BaseActivity<*, *>?)?.dismissProgressDialog()
        viewModel.leaveRoom()
    }

    fun onError(message: String) {
        (viewModel.navigator as BaseActivity<*, *>?)?.dismissProgressDialog()
        (viewModel.navigator as RoomView?)?.onError(message)
    }
}
