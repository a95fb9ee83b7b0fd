/*
 * Reads the stored consent status, then hands it with the activity and consentRequired to
 * adsUiHelper.showAd.
 */
package ads

import android.app.Activity

suspend fun ShowPrivacyFormCoroutine(
    manager: ConsentManager,
    activity: Activity
) {
    val uiHelper = manager.adsUiHelper

    val status = uiHelper.repository.getConsentStatus()

    val shouldShow = manager.consentRequired

    uiHelper.showAd(status, activity, shouldShow)
}
