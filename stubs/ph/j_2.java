// Stands in for kotlin.jvm.internal.Intrinsics under its obfuscated name: r = checkNotNullParameter,
// h = areEqual, c = a new coroutine scope (util.Preconditions.newScope), q = checkNotNullExpressionValue; and for the app's pref helpers (util.Preconditions):
// P0 = putString, e0 = the stored string ("" if none), Y = the int setting; l = the avatar URL cache.
package ph;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static void r(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean h(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static kotlinx.coroutines.CoroutineScope c() {
        return util.Preconditions.newScope();
    }

    public static java.util.HashMap<String, String> l = new java.util.HashMap<>();

    public static void q(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void P0(android.content.Context context, String key, String value) {
        util.Preconditions.putString(context, key, value);
    }

    public static String e0(android.content.Context context, String key) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static int Y(android.content.Context context, String key) {
        return util.Preconditions.getInt(context, key);
    }
}
