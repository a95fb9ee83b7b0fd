/*
 * Reports whether a held interstitial can be shown now: false with no ad, on a failed consent or
 * interval check, or after 500 ms.
 */
package ads2

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

suspend fun InterstitialManager.timedReadyCheck(): Boolean =
    try {
        withTimeout(500L) {
            if (interstitialAd == null) return@withTimeout false

            repository.checkWithinInterval(
                currentTime = ads.LastAdsShownTime()(repository.dataStore),
                skipConsentCheck = false
            )
        }
    } catch (e: TimeoutCancellationException) {
        e.printStackTrace()
        false
    }
