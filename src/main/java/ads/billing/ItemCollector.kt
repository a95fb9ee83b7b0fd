/*
 * Handles each ad-show state by first requesting a consent-info update, then showing the ad
 * through the activity's helper only when that request returns true.
 */
package ads.billing

import ads.AdsShowState
import ads.ConsentManager
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector
import ll.a_2

class ItemCollector(
    private val owner: BillingActivity<*, *>,
) : FlowCollector<AdsShowState> {
    override suspend fun emit(
        value: AdsShowState,
    ) {
        // Log the incoming state
        owner.screenName
        Objects.toString(value)
        a_2.a()
        val status = ConsentManager.getInstance(owner).requestConsentInfoUpdate(owner)
        // A false status skips only this state, and later emissions are still handled.
        if (!status) {
            a_2.a()
            return
        }
        owner.adsHelper.showAd(value, owner, false)
    }
}
