// Stand-in for AdMob's InterstitialAd: load() answers on the main thread (an empty ad unit id fails
// with code 1); show() calls onAdShowedFullScreenContent, then onAdDismissedFullScreenContent on
// the main thread. An ad shows once; showing it again fails with code 1.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            else loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback c = callback;
        if (shown) {
            if (c != null) c.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        if (c == null) return;
        c.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(c::onAdDismissedFullScreenContent);
    }
}
