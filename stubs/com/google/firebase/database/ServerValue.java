// Stand-in for the Firebase Realtime Database's ServerValue: TIMESTAMP becomes the current time when
// the write runs.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
