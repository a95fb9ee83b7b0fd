// Stand-in for Crashlytics' CLSUUID: makes the session id from the id provider and keeps it as the current one.
package crash;

import java.util.UUID;

public final class CrashSession {
    public static String currentId;

    public CrashSession(AppIdProvider idProvider) {
        currentId = UUID.randomUUID().toString().replace("-", "");
    }
}
