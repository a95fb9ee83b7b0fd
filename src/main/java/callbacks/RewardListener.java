package callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads2.InterstitialManager;

/**
 * The reward of a watched rewarded ad; the shown ad is used up.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final InterstitialManager adsHelper;

    public RewardListener(InterstitialManager adsHelper, int kind) {
        this.adsHelper = adsHelper;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        adsHelper.rewardedAd = null;
    }
}
