package ads

import android.app.Activity
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentState

/**
 * Runs once the consent information is up to date: shows the privacy options form when it is
 * required (always when reset is asked), reporting a form error to onError; otherwise, or once
 * the form is dismissed, onShouldReturn runs.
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
        if (!reset && !manager.isPrivacyOptionsRequired()) {
            onShouldReturn()
            return
        }
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { error ->
            if (error != null) onError(error.errorCode, error.message) else onShouldReturn()
        }
    }
}
