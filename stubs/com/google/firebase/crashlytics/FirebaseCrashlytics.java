// Stand-in for Firebase Crashlytics: records log lines (String) and exceptions (Throwable) in
// records, in order, and sends nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    public final List<Object> records = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void log(String message) {
        records.add(message);
    }

    public void recordException(Throwable throwable) {
        records.add(throwable);
    }
}
