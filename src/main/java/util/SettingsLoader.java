package util;

import android.content.Context;

import settings.AppSettings;

/**
 * The settings a signed-out player starts with.
 */
public final class SettingsLoader {
    public static AppSettings load(Context context) {
        return new AppSettings();
    }
}
