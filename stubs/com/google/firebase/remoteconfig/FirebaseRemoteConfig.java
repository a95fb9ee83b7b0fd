// Stand-in for Firebase Remote Config: the values are the app's defaults, read by
// setDefaultsAsync(xml resource) from <entry><key/><value/></entry> with the application's
// resources; fetchAndActivate has nothing to fetch and succeeds (false: nothing new activated). A
// missing key reads as "", 0 or false.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final HashMap<String, String> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        HashMap<String, String> read = new HashMap<>();
        try (XmlResourceParser p = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e == XmlPullParser.START_TAG) tag = p.getName();
                else if (e == XmlPullParser.TEXT && "key".equals(tag)) key = p.getText();
                else if (e == XmlPullParser.TEXT && "value".equals(tag)) value = p.getText();
                else if (e == XmlPullParser.END_TAG) {
                    if ("entry".equals(p.getName())) {
                        if (key != null && value != null) read.put(key, value);
                        key = value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            values.putAll(read);
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(java.util.Map<String, ?> defaults) {
        for (java.util.Map.Entry<String, ?> e : defaults.entrySet()) values.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }

    // Nothing is fetched here, so the settings change nothing.
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public synchronized String getString(String key) {
        String v = values.get(key);
        return v == null ? "" : v;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean getBoolean(String key) {
        return getString(key).trim().toLowerCase().matches("1|true|t|yes|y|on");
    }
}
