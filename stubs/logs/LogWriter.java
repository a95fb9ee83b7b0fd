// Stand-in for Timber's static logging calls as the decompiled Kotlin calls them (message arguments only).
package logs;

import timber.log.Timber;

public final class LogWriter {
    public static void debug(Object[] args) {
        Timber.d("%s", java.util.Arrays.toString(args));
    }

    public static void error(Object[] args) {
        Timber.e("%s", java.util.Arrays.toString(args));
    }
}
