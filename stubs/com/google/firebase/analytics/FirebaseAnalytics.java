// Stand-in for Firebase Analytics: records each event (name and parameters) in events and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final List<Map.Entry<String, Bundle>> events = new ArrayList<>();
    private boolean enabled = true;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized void logEvent(String name, Bundle params) {
        // Parameters are kept as a copy, and a null bundle is stored as an empty one.
        if (enabled) events.add(new AbstractMap.SimpleEntry<>(name, params == null ? new Bundle() : new Bundle(params)));
    }
}
