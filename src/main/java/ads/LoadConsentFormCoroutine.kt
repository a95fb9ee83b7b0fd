/*
 * Turns ads on through the manager's repository; adsUiHelper must be assigned first.
 */
package ads

suspend fun LoadConsentFormCoroutine(
    manager: ConsentManager
) {
    val uiHelper = manager.adsUiHelper

    uiHelper.repository.setAdsEnabled(true)
}
