// Stand-in for FirebaseApp as Crashlytics reads it: its context and options; checkState fails once deleted.
package core;

import android.content.Context;

public final class FirebaseAppInfo {
    public final Context context;
    public final Options options;
    public boolean deleted;

    public FirebaseAppInfo(Context context, String applicationId) {
        this.context = context;
        this.options = new Options(applicationId);
    }

    public void checkState() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    // FirebaseOptions: the application id.
    public static final class Options {
        public final String applicationId;

        public Options(String applicationId) {
            this.applicationId = applicationId;
        }
    }
}
