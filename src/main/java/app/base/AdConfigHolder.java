package app.base;

import android.app.Activity;

/** The screen that asked for a rewarded ad, kept on the ad helper while the ad is loaded and shown. */
public final class AdConfigHolder {
    public final Activity activity;

    public AdConfigHolder(Activity activity) {
        this.activity = activity;
    }
}
