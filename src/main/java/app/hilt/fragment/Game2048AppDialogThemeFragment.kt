package app.hilt.fragment

/**
 * A fragment shown as a dialog: dismiss closes the dialog and removes the fragment.
 */
interface Game2048AppDialogThemeFragment {
    fun dismiss(allowStateLoss: Boolean, fromOnDismiss: Boolean)
}
