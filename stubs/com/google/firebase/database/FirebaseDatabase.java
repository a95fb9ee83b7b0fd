// Stand-in for the Firebase Realtime Database: one in-memory database (gb.p_2) for the process; the
// obfuscated base bb.f_2 carries the names the decompiled code calls.
package com.google.firebase.database;

public class FirebaseDatabase extends bb.f_2 {
    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return c();
    }

    public DatabaseReference getReference(String path) {
        return d(path);
    }

    /** The data lives in memory for the life of the process; there is no disk cache to turn on. */
    public void setPersistenceEnabled(boolean enabled) {
    }
}
