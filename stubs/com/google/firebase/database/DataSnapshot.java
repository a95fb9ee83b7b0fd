// Stand-in for the Firebase Realtime Database snapshot: the value at a path when it was read. The
// obfuscated base bb.a_2 holds the value and the names the decompiled code calls.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot extends bb.a_2 {
    public DataSnapshot(DatabaseReference ref, Object tree) {
        super(ref, tree);
    }

    public boolean exists() {
        return a();
    }

    public String getKey() {
        return b.k();
    }

    public DatabaseReference getRef() {
        return (DatabaseReference) b;
    }

    /** The raw value: a HashMap, an ArrayList (for keys 0..n-1), a Long, Double, Boolean, String, or null. */
    public Object getValue() {
        return a.a.getValue();
    }

    /** The value mapped onto the class through Gson. */
    public <T> T getValue(Class<T> cls) {
        return b(cls);
    }

    public DataSnapshot child(String path) {
        Object t = tree;
        for (String s : gb.p_2.segs(path)) t = t instanceof Map ? ((Map<?, ?>) t).get(s) : null;
        return new DataSnapshot(getRef().child(path), t);
    }

    public Iterable<DataSnapshot> getChildren() {
        return kids();
    }
}
