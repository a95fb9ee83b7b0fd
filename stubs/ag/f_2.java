// Stand-in for Play services' Preconditions under its obfuscated name ag.f_2: J = checkMainThread.
package ag;

import android.os.Looper;

public final class f_2 {
    public static void J(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
