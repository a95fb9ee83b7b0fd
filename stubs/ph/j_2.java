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

    // d0 = the player's name.
    public static String d0(android.content.Context context) {
        com.google.firebase.auth.FirebaseUser user = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getDisplayName();
    }

    // b, c, d = Compose's provider group keys; I0 = Compose's runtimeCheck; d(value) / e(value, priority)
    // = the Realtime Database's NodeFromJSON.
    public static final Object b = "provider";
    public static final Object c = "providerValues";
    public static final Object d = "providers";

    public static void I0(boolean value) {
        if (!value) throw new IllegalStateException("Check failed");
    }

    public static ob.s_2 d(Object value) {
        return e(value, ob.j_2.e);
    }

    @SuppressWarnings("unchecked")
    public static ob.s_2 e(Object value, ob.s_2 priority) {
        if (value == null) return ob.j_2.e;
        if (value instanceof String) return new ob.w_2((String) value, priority);
        if (value instanceof Boolean) return new ob.a_2((Boolean) value, priority);
        if (value instanceof Long || value instanceof Integer) return new ob.o_2(((Number) value).longValue(), priority);
        if (value instanceof Double || value instanceof Float) return new ob.i_2(((Number) value).doubleValue(), priority);
        if (value instanceof java.util.Map && ((java.util.Map<?, ?>) value).containsKey(".sv")) return new ob.h_2((java.util.Map<?, ?>) value, priority);
        if (value instanceof java.util.Map) {
            java.util.TreeMap<String, ob.s_2> children = new java.util.TreeMap<>();
            for (java.util.Map.Entry<String, Object> child : ((java.util.Map<String, Object>) value).entrySet()) {
                ob.s_2 node = d(child.getValue());
                if (!node.isEmpty()) children.put(child.getKey(), node);
            }
            return children.isEmpty() ? ob.j_2.e : new ob.e_2(children, priority);
        }
        throw new com.google.firebase.database.DatabaseException("Failed to parse node with class " + value.getClass());
    }
}
