package ads

import ads2.ConsentDismissAdapter
import android.app.Activity
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentState
import kotlinx.coroutines.runBlocking

/**
 * Runs once the consent information is up to date. With reset the privacy options form is shown
 * (a form error, e.g. when it is not required, goes to onError); otherwise the consent form is
 * loaded and shown when consent is required. Once the form is dismissed (or none was needed), the
 * stored answer says whether ads may be shown, then onShouldReturn runs.
 */
class PrivacyOptionsLoader(
    val consent: ConsentState,
    val reset: Boolean,
    val activity: Activity,
    val onShouldReturn: () -> Unit,
    val manager: ConsentManager,
    val onError: (Int, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        val dismissed = ConsentDismissAdapter { code: Any?, message: Any? ->
            runBlocking {
                if (manager.isPrivacyOptionsRequired()) RequestConsentUpdateCoroutine(manager, consent.getConsentState(activity))
                else LoadConsentFormCoroutine(manager)
            }
            if (code != null) onError(code as Int, message.toString()) else onShouldReturn()
        }
        if (reset) UserMessagingPlatform.showPrivacyOptionsForm(activity, dismissed)
        else UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, dismissed)
    }
}
