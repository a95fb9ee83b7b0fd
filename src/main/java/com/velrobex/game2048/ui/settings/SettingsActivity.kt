/*
 * Hosts the settings screen: onCreate links the view model to this activity, sets the action bar,
 * puts a SettingsFragment into frame_layout and logs the screen view. The fragment inflates the
 * preference list, gives each actionable entry a click listener, fills in the app version and then
 * removes entries that do not fit: sign-in when the view model holds a games client, the account
 * entries when it does not, and consent options when privacy options are not required. The
 * activity implements launch by delegating to runWithPlayServices, and it finishes itself on one
 * request and result code pair.
 */
package com.velrobex.game2048.ui.settings

import account.SignOutCallback
import ads.ConsentManager
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.velrobex.game2048.R
import app.binding.SettingsBinding2
import app.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import g.n_2
import app.injection.HiltBaseActivity
import app.ui.settings.ConsentForm
import app.ui.settings.SettingsPreferenceClickListener
import settings.VersionPreferenceListener
import timber.log.Timber

@AndroidEntryPoint
class SettingsActivity: HiltBaseActivity<SettingsBinding2, SettingsViewModel>(10),
    ConsentForm
{
    private val TAG = "SettingsActivity"
    override fun getScreenName(): String
        = TAG
    val menuId: Int
        get() = 1
    override fun getLayoutId(): Int
        = R.layout.activity_settings

    override fun getBindingVariable() = 1

    val viewModel by viewModels<SettingsViewModel>()

    override fun createViewModel(): SettingsViewModel {
        return viewModel
    }

    override fun signOut(done: SignOutCallback?) {
        super.signOut(null)
    }

    // Passes the flags and message resources through unchanged and wraps onDone in a lambda;
    // whether and when onDone runs is decided by runWithPlayServices.
    override fun launch(
        fromOnCreate: Boolean,
        requireMessage: Boolean,
        positiveMessageResId: Int,
        negativeMessageResId: Int,
        onDone: () -> Unit
    ) = runWithPlayServices(fromOnCreate, requireMessage, positiveMessageResId, negativeMessageResId) { onDone() }

    // Only request code 10002 is handled here: with result code 10001 that same code is passed
    // back to the caller and the screen closes, and any other result is only logged as an error.
    // All other request codes go to the base class.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10002) {
            if (resultCode == 10001) {
                setResult(
                    resultCode
                )
                finish()
            } else Timber.e("Something went wrong during account sign in")
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this@SettingsActivity
        // The action bar is checked before each use, so a theme without one leaves the screen
        // without a title or up arrow instead of throwing.
        if (supportActionBar != null) {
            supportActionBar!!.setTitle(R.string.settings)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // This runs on every onCreate, including after recreation, so a new SettingsFragment
        // replaces whatever fragment the manager restored into frame_layout.
        supportFragmentManager.commit {
            replace(R.id.frame_layout, SettingsFragment())
        }

        logScreenView(this@SettingsActivity, "Settings Screen")
    }

    // The home item is the up arrow enabled in onCreate; it behaves like the back button and
    // consumes the event.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Builds the preference list; it must be hosted by SettingsActivity, because
    // onCreatePreferences casts its activity to that class to read the view model.
    class SettingsFragment: PreferenceFragmentCompat()
    {
        /**
         * Created in onCreatePreferences but not shown there; onDestroy dismisses it if it is
         * showing.
         */
        var progressDialog: ProgressDialog? = null
        /**
         * Neither dialog is assigned in this class; onDestroy checks each one for null and
         * isShowing before acting on it.
         */
        var alertDialog: n_2? = null
        var confirmDialog: n_2? = null

        /**
         * Dialogs still showing are closed so none outlives the fragment. The progress dialog is
         * dismissed whether or not the activity is finishing.
         */
        override fun onDestroy() {
            if (alertDialog != null && alertDialog!!.isShowing) {
                alertDialog!!.e()
            }
            if (confirmDialog != null && confirmDialog!!.isShowing) {
                confirmDialog!!.e()
            }
            if (progressDialog != null && progressDialog!!.isShowing) {
                // The dismiss is skipped when the fragment is no longer attached to an activity.
                val activity = this.activity
                if (activity != null) {
                    progressDialog!!.dismiss()
                }
            }
            super.onDestroy()
        }

        override fun onStart() {
            super.onStart()
        }

        override fun onStop() {
            super.onStop()
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.app_preference, rootKey)
            // Uses the activity as context; the message falls back to a blank one when the
            // fragment has no activity.
            progressDialog = android.app.ProgressDialog(
                activity
            ).apply {
                setTitle(R.string.loading)
                setMessage(
                    activity?.getString(
                        R.string.please_wait
                    ) ?: ""
                )
            }

            val signInPreference = findPreference<Preference>(
                getString(R.string.sign_in_key)
            )
            // Each SettingsPreferenceClickListener gets the fragment and an index: 0 sign-in, 1
            // buy coins, 2 view profile, 3 share, 4 consent options, 5 sign-out, 6 delete account.
            // A key missing from the XML leaves findPreference null, and the ?. call then skips
            // it.
            signInPreference?.onPreferenceClickListener = SettingsPreferenceClickListener(this, 0)

            val buyCoinPreference = findPreference<Preference>(
                getString(R.string.buy_coins_key)
            )
            buyCoinPreference?.onPreferenceClickListener =
                SettingsPreferenceClickListener(this, 1)

            val viewProfilePreference = findPreference<Preference>(
                getString(R.string.view_profile_key)
            )
            viewProfilePreference?.onPreferenceClickListener =
                SettingsPreferenceClickListener(
                    this, 2
                )
            val nearbySwitchPreference = findPreference<Preference>(
                getString(R.string.switch_on_nearby_feature_key)
            )
            // The nearby entry is hidden whatever the account state.
            nearbySwitchPreference?.isVisible = false

            val thirdPartyLibPreference = findPreference<Preference>(
                getString(R.string.feedback_key)
            )
             // The feedback entry gets its own listener class rather than an indexed one.
             thirdPartyLibPreference?.onPreferenceClickListener = FeedbackPreferenceListener(this)
            val sharePreference = findPreference<Preference>(
                getString(R.string.share_key)
            )
            sharePreference?.onPreferenceClickListener =
                SettingsPreferenceClickListener(this, 3)
            val versionPreference = findPreference<Preference>(
                getString(R.string.app_version_key)
            )
            // The version falls back to unknown_version when there is no activity, no package name
            // or a null versionName; if getPackageInfo throws, the exception is printed and the
            // summary is left unchanged.
            try {
                var version: String? = "unknown_version"
                val context = activity
                if (context != null) {
                    val packageName = context.packageName
                    if (packageName != null){
                        val packageInfo = activity?.packageManager?.getPackageInfo(packageName,0)
                        packageInfo?.let {
                            version = it.versionName
                            if (version == null) {
                                version = "unknown_version"
                            }
                        }
                    }
                }
                versionPreference?.summary = version
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The listener is attached even when reading the version failed.
            versionPreference?.onPreferenceClickListener = VersionPreferenceListener(this)
            val consentOptionsPreference = findPreference<Preference>(
                getString(R.string.data_consent_options_key)
            )
            consentOptionsPreference?.onPreferenceClickListener =
                SettingsPreferenceClickListener(this, 4)
            val signOutPreference = findPreference<Preference>(
                getString(R.string.sign_out_key)
            )
            signOutPreference?.onPreferenceClickListener =
                SettingsPreferenceClickListener(this, 5)

            val deleteAccountPreference = findPreference<Preference>(
                getString(R.string.delete_account_key)
            )
            deleteAccountPreference?.onPreferenceClickListener =
                SettingsPreferenceClickListener(this, 6)

            // Signed-in users don't need the sign-in entry; signed-out users don't get account entries
            val settingsActivity = activity as SettingsActivity
            // The choice is made once per fragment creation, from the client captured when the
            // view model was built; each removal is skipped if its entry was not found.
            if (settingsActivity.viewModel.accountClient != null) {
                if (signInPreference != null) {
                    preferenceScreen.removePreference(signInPreference)
                }
            } else {
                if (buyCoinPreference != null) {
                    preferenceScreen.removePreference(buyCoinPreference)
                }
                if (viewProfilePreference != null) {
                    preferenceScreen.removePreference(viewProfilePreference)
                }
                if (deleteAccountPreference != null) {
                    preferenceScreen.removePreference(deleteAccountPreference)
                }
                if (signOutPreference != null) {
                    preferenceScreen.removePreference(signOutPreference)
                }
            }
            // ConsentManager decides whether privacy options are required; when they are not, the
            // consent entry is removed, and otherwise it stays whatever the sign-in state.
            if (!ConsentManager.getInstance(requireContext()).isPrivacyOptionsRequired()){
                if (consentOptionsPreference != null){
                    preferenceScreen.removePreference(consentOptionsPreference)
                }
            }
        }

    }
}
