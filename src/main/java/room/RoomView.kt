package room

/**
 * The room screen as its view model sees it.
 */
interface RoomView {
    fun onError(message: String)

    fun finishWithMessage(message: String?)
}
