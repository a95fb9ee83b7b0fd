// Stands in for kotlin.jvm.internal.Intrinsics under its obfuscated name: r = checkNotNullParameter,
// h = areEqual; and the app's helpers under the same name: d0 = the player's name, n0 = network
// connected, Y = a stored int setting (util.Preconditions.getInt).
package ph;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static void r(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean h(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static String d0(android.content.Context context) {
        com.google.firebase.auth.FirebaseUser user = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getDisplayName();
    }

    public static boolean n0(android.content.Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int Y(android.content.Context context, String key) {
        return util.Preconditions.getInt(context, key);
    }
}
