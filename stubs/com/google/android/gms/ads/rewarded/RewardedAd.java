// Stand-in for AdMob's RewardedAd: load() answers on the main thread (an empty ad unit id fails with
// code 1); show() calls onAdShowedFullScreenContent, then on the main thread the reward listener
// with a reward of 1 and onAdDismissedFullScreenContent. An ad shows once; showing it again fails
// with code 1.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            else loadCallback.onAdLoaded(new RewardedAd(adUnitId));
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback c = callback;
        if (shown) {
            if (c != null) c.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        if (c != null) c.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem() {
                public int getAmount() {
                    return 1;
                }

                public String getType() {
                    return "";
                }
            });
            if (c != null) c.onAdDismissedFullScreenContent();
        });
    }
}
