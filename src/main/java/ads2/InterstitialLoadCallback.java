/*
 * Receives interstitial load results for an InterstitialManager. On success it mutes app volume,
 * stores the ad, hands a TimedJob lambda to da.b_2.Z when a lifecycle activity is attached, and
 * installs a mode-1 FullScreenCallback. On failure it clears the stored ad.
 */
package ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.billing.AdLifecycleCallback;
import ads.billing.BillingActivity;
import ads.billing.TimedJobKt;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialManager owner;

    public InterstitialLoadCallback(InterstitialManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        ph.j_2.r(ad, "_interstitialAd");

        MobileAds.setAppVolume(0.0F);
        owner.interstitialAd = ad;
        AdLifecycleCallback lifecycleCallback = owner.adShowState;
        if (lifecycleCallback != null) {
            BillingActivity activity = lifecycleCallback.activity;
            // This runs only when adShowState is set; the lambda ignores its scope and passes its
            // continuation straight to TimedJob with the captured activity.
            da.b_2.Z(ph.j_2.Z(activity), null, 0, (scope, continuation) -> TimedJobKt.TimedJob(activity, (kotlin.coroutines.Continuation) continuation), 3);
        }

        // The ad is read back from the manager after being stored; the callback must sit on the ad
        // object that will be shown, and mode 1 clears this field on show.
        InterstitialAd interstitialAd = owner.interstitialAd;
        ph.j_2.n(interstitialAd);
        InterstitialManager callback = owner;
        FullScreenCallback fullScreenContentCallback = new FullScreenCallback(callback, 1);
        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        ph.j_2.r(loadAdError, "loadAdError");

        owner.interstitialAd = null;
        String message = loadAdError.getMessage();

        Object[] string = new Object[0];
        ll.b_2.a.getClass();
        ll.a_2.b(string);
    }
}
