package app.ui.settings

/**
 * Shows the privacy options form; onDone runs when it closes.
 */
interface ConsentForm {
    fun launch(
        fromOnCreate: Boolean,
        requireMessage: Boolean,
        positiveMessageResId: Int,
        negativeMessageResId: Int,
        onDone: () -> Unit
    )
}
