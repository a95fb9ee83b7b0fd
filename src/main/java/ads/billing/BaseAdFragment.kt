/*
 * Adds ad display to a fragment. processEvent keeps the parent's jobs and adds one that collects
 * the ad controller's showAd flow into a ShowAdsCollector. That collector gets its
 * InterstitialManager through requireAdsUiHelper, which creates it on first use. onDestroyView
 * drops the manager's interstitial before the parent's teardown.
 */
package ads.billing

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseFragment
import ads.ConsentManager
import ff.AdsControllerProvider
import ads2.InterstitialManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseAdFragment<T : ViewDataBinding, V : AdsViewModel>
    : BaseFragment<T, V>() {
    var adsUiHelper: InterstitialManager? = null

    /**
     * The returned list holds the parent's jobs first and the showAd collector job last.
     */
    final override suspend fun processEvent(b: CoroutineScope): List<Job> {
        val c = ArrayList<Job>()
        c.addAll(super.processEvent(b))
        c.add(b.launch {
            val d = AdsControllerProvider.getInstance(requireContext()).getController().showAd
            d.collect(ShowAdsCollector(this@BaseAdFragment))
        })
        return c
    }

    final override fun onDestroyView() {
        val helper = adsUiHelper
        // Clearing the interstitial here means a view that is gone no longer holds the loaded ad.
        if (helper != null && helper.interstitialAd != null) {
            helper.interstitialAd = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun requireAdsUiHelper(): InterstitialManager {
        // The manager is built from ConsentManager's helper config on the first call only, and
        // later calls return that same instance.
        if (adsUiHelper == null) {
            val helper = ConsentManager.getInstance(requireContext()).adsUiHelper
            adsUiHelper = InterstitialManager(helper.config, true)
        }
        return adsUiHelper!!
    }
}
