/*
 * Receives rewarded-ad load results: a loaded ad is stored on the manager with a mode-0
 * FullScreenCallback, while a failure clears the stored ad.
 */
package ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final InterstitialManager owner;

    public RewardedLoadCallback(InterstitialManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        ph.j_2.r(ad, "_rewardedAd");
        owner.rewardedAd = ad;

        InterstitialManager i = owner;
        // Mode 0 reacts only to show failures, so showing or dismissing the ad does not clear the
        // stored rewarded ad.
        FullScreenCallback callback = new FullScreenCallback(i, 0);
        ad.setFullScreenContentCallback(callback);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        ph.j_2.r(loadAdError, "loadAdError");

        String message = loadAdError.getMessage();
        Object[] args = new Object[0];
        ll.b_2.a.getClass();
        ll.a_2.b(args);

        owner.rewardedAd = null;
    }
}
