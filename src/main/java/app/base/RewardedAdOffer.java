package app.base;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.velrobex.game2048.R;

import ads2.InterstitialManager;
import callbacks.RewardListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the loaded rewarded ad, or tells the player that none is available.
 */
public final class RewardedAdOffer implements Function0<Unit> {
    public final BaseGameActivity activity;

    public RewardedAdOffer(BaseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        InterstitialManager adsHelper = (InterstitialManager) activity.getAdsHelper();
        RewardedAd rewardedAd = adsHelper.getRewardedAd();
        if (rewardedAd != null) {
            rewardedAd.show(activity, new RewardListener(adsHelper, 28));
        } else {
            activity.showMessageRes(R.string.no_ads);
        }
        return Unit.INSTANCE;
    }
}
