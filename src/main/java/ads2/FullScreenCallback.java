/*
 * One full-screen callback class serves two ad kinds, chosen by mode: the rewarded loader passes
 * 0, the interstitial loader passes 1, and any non-zero value behaves like 1. In interstitial mode
 * it clears the manager's interstitial when the ad is shown and notifies the lifecycle activity on
 * dismissal. In mode 0 only show failures do anything.
 */
package ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.base.AdConfigHolder;
import ads.billing.AdLifecycleCallback;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final InterstitialManager owner;
    public final int mode;
    public FullScreenCallback(InterstitialManager owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                return;
            default:
                // Drops the reference once the ad is on screen, leaving the next one to
                // InterstitialLoadCallback.
                owner.interstitialAd = null;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                return;
            default:
                AdLifecycleCallback showState = owner.adShowState;
                // adShowState may be unset; in that case the dismissal is ignored.
                if (showState != null) {
                    showState.activity.onInterstitialClosed();
                }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        switch (mode) {
            case 0:
                ph.j_2.r(error, "error");
                String message = error.getMessage();

                Object[] args = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.b(args);
                AdConfigHolder config = owner.adConfig;
                return;
            default:
                ph.j_2.r(error, "adError");
                message = error.getMessage();

                Object[] adErrorArgs = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.b(adErrorArgs);
        }
    }
}
