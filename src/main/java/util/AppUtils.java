package util;

import android.content.Context;
import android.preference.PreferenceManager;

import ph.j_2;

/**
 * Small stored-string helpers and the check whether records can be sent to the server now.
 */
public final class AppUtils {
    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static boolean canSync(Context context) {
        return j_2.n0(context);
    }
}
