package multiplayer

import app.ui.base.BaseActivity
import com.velrobex.game2048.ui.multiplayer.multiplayerroom.MultiplayerRoomViewModel
import room.RoomView

/**
 * Outcome of the leader's start: errors close the progress dialog and are shown; on success the
 * room listener sees isInGame and opens the race.
 */
class StartGameCallback(@JvmField val viewModel: MultiplayerRoomViewModel) : ValueTarget {

    override fun accept(message: String) {
        onError(message)
    }

    fun onError(message: String) {
        (viewModel.navigator as BaseActivity<*, *>?)?.dismissProgressDialog()
        (viewModel.navigator as RoomView?)?.onError(message)
    }
}
