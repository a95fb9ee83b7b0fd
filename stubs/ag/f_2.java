// Stand-in for Play services' Preconditions under its obfuscated name ag.f_2: J = checkMainThread;
// g1 = Float.roundToInt (a kotlin helper merged into it).
package ag;

import android.os.Looper;

public final class f_2 {
    public static void J(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }

    public static int g1(float value) {
        return Math.round(value);
    }
}
