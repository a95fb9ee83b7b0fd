/*
 * Runs one of several settings actions, chosen by the integer code given at construction. The
 * settings fragment supplies the host activity, the context and the fields that keep any dialog
 * built here. Codes 0 to 5 each have their own action: finishing with a result code, opening the
 * coins screen, requesting the account settings intent, sharing, launching the navigator, or
 * asking to confirm sign-out. Any other code builds the delete-account dialog.
 */
package app.ui.settings

import android.content.Intent
import android.widget.Toast
import androidx.preference.Preference
import com.velrobex.game2048.R
import com.velrobex.game2048.ui.getcoins.GetCoinsActivity
import com.velrobex.game2048.ui.settings.SettingsActivity
import g.i_2
import g.m_2
import app.valrenix.bridge.MultiTypeCallback as FragmentSuccessListener
import v3.i_2 as PreferenceClickCallback
import app.proto.Analytics

class SettingsPreferenceClickListener
    (
    val activity: SettingsActivity.SettingsFragment,
    val action: Int) : PreferenceClickCallback {

    // The preference argument is never read, so only action picks the branch.
    override fun a(preference: Preference) {
        when(action){
            0-> {
                // The result is set before finish so the caller receives it, and both calls are
                // skipped when the fragment has no activity.
                activity.activity?.setResult(11002)
                activity.activity?.finish()
                return
            }
            1-> {
                activity.startActivity(
                    Intent(
                        activity.activity,
                        GetCoinsActivity::class.java))
            }
            2-> {
                // Open the games settings screen, or ask the user to sign in first
                (activity.activity as SettingsActivity).viewModel
                    .accountClient?.settingsIntent?.addOnSuccessListener(FragmentSuccessListener(activity, 1))
                    ?: Toast.makeText(activity.activity, "Please sign in. ;p", Toast.LENGTH_SHORT).show()
                return
            }
            3->{
                /** Log Event **/
                Analytics.logEvent(
                    activity.requireContext(),
                    "Share App",
                    "User clicked on Share in Menu")

                // activity!! and requireContext throw if the fragment is detached at click time.
                activity.activity!!.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT, "I find this simple game interesting and fun! You should give it a try too!\nhttps://links.example/2048-multi-android")
                }, "Share via:"))
            }
            4 ->{
                ((activity.activity as SettingsActivity).viewModel.navigator as ConsentForm?)
                    ?.launch(true, false, 1, 5) { }
                return
            }
            5->{
                // Ask the user to confirm signing out
                val alertDialogBuilder = m_2(activity.requireContext())
                alertDialogBuilder.p(R.string.sign_out_dialog_title)
                alertDialogBuilder.k(R.string.sign_out_dialog_message)
                // Only the yes label gets a listener (code 2), and the no label gets null.
                alertDialogBuilder.n(R.string.sign_out_dialog_yes, DialogClickListener(activity, 2))
                alertDialogBuilder.m(R.string.sign_out_dialog_no, null)
                // The dialog from r() is kept in the fragment's alertDialog field.
                activity.alertDialog = alertDialogBuilder.r()
                return
            }
            else -> {
                val alertDialogBuilder = m_2(activity.requireContext())
                alertDialogBuilder.p(R.string.delete_account_dialog_title)
                alertDialogBuilder.k(R.string.delete_account_dialog_message)
                alertDialogBuilder.n(R.string.delete_account_dialog_delete_account, DialogClickListener(activity, 0))
                alertDialogBuilder.m(R.string.delete_account_dialog_no, null)
                // The delete label gets listener code 0, and this help listener gets code 1.
                val helpListener = DialogClickListener(activity, 1)
                // Neutral "get help" button, set directly on the builder's params
                val params = alertDialogBuilder.c as i_2
                // The help label and its listener are written straight into fields k and l of c,
                // and c's field a supplies getText.
                params.k = params.a.getText(R.string.delete_account_dialog_get_help)
                (alertDialogBuilder.c as i_2).l = helpListener
                // This dialog goes to confirmDialog rather than alertDialog, so the two are held
                // in separate fields.
                activity.confirmDialog = alertDialogBuilder.r()
                return
            }
        }
    }
}
