package app.billing

import ads.AdsRepository
import ads.AdsShowState
import ads.SavePaidAdFree
import android.app.Activity
import androidx.datastore.preferences.core.edit
import com.velrobex.game2048.R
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

    // A remove-ads purchase the billing side has seen sets or clears ad-free first.
    suspend fun updateStatus() {
        val owned = BillingHelper.getInstance().getPurchaseController()?.mapState?.getValue() as Map<*, *>?
        val sku = activity?.getString(R.string.sku_remove_ads_id)
        if (owned != null && sku != null && owned.containsKey(sku)) {
            repository.dataStore.edit(SavePaidAdFree(owned[sku] == true))
        }
        showAd.value = repository.getConsentStatus()
    }
}
