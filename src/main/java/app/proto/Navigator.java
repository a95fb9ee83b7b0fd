/*
 * Logs a Firebase screen_view event with the screen name and the activity's simple class name,
 * writing both into the caller's bundle when one is given and into a new one otherwise.
 */
package app.proto;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.base.BaseActivity;

/**
 * Reports which screen is showing to analytics.
 */
public class Navigator {
    public static void logScreenView(BaseActivity activity, String screen, Bundle extras) {
        Bundle params = extras != null ? extras : new Bundle();
        params.putString("screen_name", screen);
        params.putString("screen_class", activity.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(activity).logEvent("screen_view", params);
    }
}
