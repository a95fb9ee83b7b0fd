package app.base

import app.ui.ads.AdsActivity
import callbacks.RewardListener
import com.velrobex.game2048.R

/**
 * DispatchFunction kind 16's body, moved beside its caller (BaseGameActivity) because
 * DispatchFunction (Compose internals) stays out of the build. The ad is shown only when a rewarded
 * ad is loaded; otherwise the player is told none is available.
 */
class RewardedAdOffer(val target: AdsActivity<*, *>) : () -> Unit {
    override fun invoke() {
        ll.a_2.a()
        with(target) {
            if (getAdsHelper().rewardedAd != null) {
                val adManager = getAdsHelper()
                adManager.rewardedAd?.show(this, RewardListener(adManager, 28))
            } else {
                showMessageRes(R.string.no_ads)
            }
        }
    }
}
