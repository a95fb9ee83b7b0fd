/*
 * Each AdsShowState from the flow goes to the fragment's view model first. An ad is shown only
 * when the consent info update request returns true; otherwise the value is logged and dropped.
 */
package ads.billing

import ads.AdsShowState
import ads.ConsentManager
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ShowAdsCollector(val fragment: BaseAdFragment<*, *>) : FlowCollector<AdsShowState> {
    override suspend fun emit(value: AdsShowState) {
        // The view model sees every value, even those for which no ad is shown.
        fragment.viewModel.onShouldShowAds(value)
        val consentManager = ConsentManager.getInstance(fragment.requireActivity())
        if (consentManager.requestConsentInfoUpdate(fragment.requireActivity()).not()) {
            Timber.d("Ads can not be requested")
            return
        }

        val helper = fragment.requireAdsUiHelper()
        val activity = fragment.requireActivity()
        fragment.viewDataBinding
        helper.showAd(value, activity, false)
    }
}
