// Stand-in for Firestore's Logger.debug: hands on to Timber.
package logutil;

import timber.log.Timber;

public final class DebugLog {
    public static void debug(String tag, String message) {
        Timber.tag(tag).d(message);
    }
}
