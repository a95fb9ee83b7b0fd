/*
 * Gates and starts an interstitial ad load for an activity. showAd first checks that the consent
 * helper is initialized and allows ad requests. It then checks that no request has been made yet,
 * that the state is not DUNNO and that ads are enabled. Last, it requires that the user is not
 * ad-free, the state is YES, the activity has a non-empty ad unit id and the repository's checks
 * pass. interstitialAd is the slot that timedReadyCheck reads.
 */
package ads2

import android.app.Activity
import android.text.TextUtils
import ads.billing.AdLifecycleCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import app.base.AdConfigHolder
import java.util.concurrent.atomic.AtomicBoolean
import ads.AdsRepository
import ads.AdsShowState
import ads.ConsentManager
import timber.log.Timber

class InterstitialManager(
    val repository: AdsRepository,
    private val isEnabled: Boolean
) {
    val config: AdsRepository get() = repository
    @JvmField var adConfig: AdConfigHolder? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var rewardedAd: RewardedAd? = null
    @JvmField var adShowState: AdLifecycleCallback? = null
    private val adRequested = AtomicBoolean(false)

    suspend fun showAd(state: AdsShowState, activity: Activity, force: Boolean) {
        val def = ConsentManager.getInstance(activity)
        val notNull = def.consentInfo?.let {
            // A null consentInfo yields false, and so does a helper that is not initialized.
            val controller = it as ConsentHelper
            if (controller.initialized.get()) {
                val canRequestAds = controller.consentInformation.canRequestAds()
                Timber.d("canRequestAds=$canRequestAds")
                canRequestAds
            } else {
                Timber.w("consent not initialized")
                false
            }
        } ?: false

        if (!notNull) {
            Timber.d("ads cannot be requested")
            return
        }
        Timber.d("adRequested=$adRequested state=$state")

        // adRequested latches: it is set before the enabled check and nothing in this class clears
        // it, so only the first call that gets this far can load an ad; DUNNO calls return without
        // setting it.
        if (adRequested.get() || state == AdsShowState.DUNNO) return

        adRequested.set(true)
        if (!isEnabled) {
            if (ConsentManager.isAdFree(activity)) {
                return
            }

            Timber.d("ads disabled, state=$state")
            return
        }

        // Passing false keeps the repository's consent-status check, and the timing and sampling
        // result decides the load below.
        val shouldShow = repository.shouldShowWithChecks(false)

        val adLoadCallback = object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(loadedAd: InterstitialAd) {
                interstitialAd = loadedAd


                loadedAd.fullScreenContentCallback = object : FullScreenContentCallback() {

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        interstitialAd = null
                    }

                    override fun onAdFailedToShowFullScreenContent(error: AdError) {
                        super.onAdFailedToShowFullScreenContent(error)
                        interstitialAd = null

                    }
                }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                interstitialAd = null

            }
        }
        Timber.d("load interstitial, state=$state")

        if (!ConsentManager.isAdFree(activity) && state == AdsShowState.YES) {
            val adUnitIds = AdsHolder.cache
            // Ad unit ids are looked up by the activity's localClassName, so an activity with no
            // entry never loads an ad.
            if (!TextUtils.isEmpty(adUnitIds[activity.localClassName])) {
                val id = adUnitIds[activity.localClassName]
                if (id != null
                    && state == AdsShowState.YES
                    && shouldShow
                    && state == AdsShowState.YES && !TextUtils.isEmpty(id)
                ) {
                    // The request comes from a shared lazy value, and InterstitialLoadCallback,
                    // bound to this manager, handles the load result.
                    InterstitialAd.load(
                        activity,
                        id,
                        AdsHolder.adRequestLazy.value as AdRequest,
                        InterstitialLoadCallback(this)
                    )
                }
            }
        }
    }
}
