package app.util;

import android.content.Context;

import util.Preconditions;

/** Small helpers of the home screen's binding. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkNotNull(Object value) {
        Preconditions.checkNotNull(value);
    }

    /** The int setting of that key: the stored value, else the remote config value. */
    public static int getRemoteConfigValue(Context context, String key) {
        return Preconditions.getInt(context, key);
    }
}
