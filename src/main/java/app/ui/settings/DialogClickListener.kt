package app.ui.settings

import android.content.DialogInterface
import androidx.preference.Preference
import auth.AuthHelper
import com.velrobex.game2048.ui.settings.FeedbackPreferenceListener
import com.velrobex.game2048.ui.settings.SettingsActivity
import signin.AuthManager

/**
 * The settings dialogs' buttons: 0 deletes the account, 1 asks for help by e-mail, 2 signs out.
 * Signing out and deleting hand 10001 back to the caller, which then signs out.
 */
class DialogClickListener(val fragment: SettingsActivity.SettingsFragment, val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val deletion = (AuthHelper.iapHelper as AuthManager?)?.deleteAccount()
                if (deletion == null) signedOut() else deletion.addOnCompleteListener { signedOut() }
            }
            1 -> FeedbackPreferenceListener(fragment).a(Preference(fragment.requireContext()))
            else -> signedOut()
        }
    }

    private fun signedOut() {
        val activity = fragment.activity ?: return
        activity.setResult(10001)
        activity.finish()
    }
}
