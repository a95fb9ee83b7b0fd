/*
 * Reads and writes strings in the app's default SharedPreferences, where a missing key reads as an
 * empty string, never null.
 */
package util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Small stored-string helpers.
 */
public final class AppUtils {
    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply returns before the write reaches disk, but the new value can be read from the
        // preferences right away.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }
}
