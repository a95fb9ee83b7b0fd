// Stand-in for the obfuscated name of Timber's Forest (ll.a_2, its instance is ll.b_2.a): a() logs at
// debug level, b() at error level, each through the served Timber.
package ll;

import java.util.Arrays;

import timber.log.Timber;

public final class a_2 {
    public static void a(Object... args) {
        Timber.d(Arrays.toString(args));
    }

    public static void b(Object... args) {
        Timber.e(Arrays.toString(args));
    }
}
