// Stand-in for Timber's debug log call: hands on to the served Timber.
package logging;

import java.util.Arrays;

import timber.log.Timber;

public final class LogDispatcher {
    public static void log(Object[] args) {
        Timber.d(Arrays.toString(args));
    }
}
