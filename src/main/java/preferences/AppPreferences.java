/*
 * Wraps the default SharedPreferences of the app package.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preferences, made once (BillingHelper.getPreferences).
 */
public final class AppPreferences {
    public static AppPreferences instance;

    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        // The application context is used so the held object does not keep an activity alive; any
        // Context gives the same preferences file.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }
}
