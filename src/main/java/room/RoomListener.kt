package room

import com.velrobex.game2048.ui.multiplayer.multiplayerroom.MultiplayerRoomViewModel

/**
 * Reports room read failures to the room screen.
 */
class RoomListener(@JvmField val viewModel: MultiplayerRoomViewModel) {

    fun onError(message: String) {
        viewModel.setLoading(false)
        (viewModel.navigator as RoomView?)?.onError(message)
    }
}
