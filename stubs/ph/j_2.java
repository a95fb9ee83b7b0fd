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

    // --- BILLING ---
    // q = checkNotNullExpressionValue, n = checkNotNull, U0 = throwUninitializedPropertyAccessException,
    // Z(owner) = its lifecycleScope, j(i, s) = the TCF string has '1' at index i, e1 = a billing log event.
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

    public static void n(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void U0(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static kotlinx.coroutines.CoroutineScope Z(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static boolean j(int index, String consent) {
        return consent.length() > index && consent.charAt(index) == '1';
    }

    public static String e1(int reason, int operation, d5.h_2 result) {
        return "billing event " + reason + "/" + operation + ": " + result;
    }

    // --- PUZZLE ---
    // d0 = the player's name, n0 = network connected.
    public static String d0(android.content.Context context) {
        com.google.firebase.auth.FirebaseUser user = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getDisplayName();
    }

    public static boolean n0(android.content.Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
