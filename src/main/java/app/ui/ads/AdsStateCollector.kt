/*
 * Used as the block that startAdJobs launches. It gets the shared ads controller and collects its
 * showAd stream, passing each state to the activity's ads helper.
 */
package app.ui.ads

import ff.AdsControllerProvider
import app.billing.AdsControllerImpl
import kotlinx.coroutines.CoroutineScope

class AdsStateCollector(private val activity: AdsActivity<*, *>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val adsController =
            AdsControllerProvider.getInstance(activity).getController() as AdsControllerImpl
        adsController.showAd.collect { state -> activity.getAdsHelper().showAd(state, activity, false) }
    }
}
