// Stand-in for Crashlytics' CommonUtils: build-id lookup, hex, resource ids and the argument check.
package crash;

import android.content.Context;

public final class Checks {
    public static String getAppIdentifier(Context context) {
        int id = getResourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string");
        return id == 0 ? null : context.getString(id);
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
