package app.billing

import ads.AdsRepository
import ads.AdsShowState
import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Tells the screens whether ads may be shown: updateStatus reads the stored consent and the
 * screen that collects showAd loads its interstitial when the answer is YES.
 */
class AdsControllerImpl(val repository: AdsRepository) {
    var activity: Activity? = null
    var listener: Any? = null
    var callback: Any? = null
    val showAd = MutableStateFlow(AdsShowState.DUNNO)

    suspend fun updateStatus() {
        showAd.value = repository.getConsentStatus()
    }
}
