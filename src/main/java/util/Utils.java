package util;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;

/**
 * The screens' pref and coroutine-scope helpers. The player's id and name are in the default
 * prefs; the auto sign-in flag in the app's own prefs file, where BaseGameActivity reads it.
 */
public final class Utils {
    public static String getPlayerId(Context context) {
        return getStringPref(context, "playerId");
    }

    public static String getStringPref(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void putStringPref(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static CoroutineScope createScope() {
        return Preconditions.newScope();
    }

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return Preconditions.getLifecycleScope(owner);
    }

}
