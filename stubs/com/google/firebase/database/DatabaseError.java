// Stand-in for the Firebase Realtime Database error; the in-memory database raises none, but the
// listener signatures name it. The obfuscated base bb.b_2 holds the code and message.
package com.google.firebase.database;

public class DatabaseError extends bb.b_2 {
    public DatabaseError(int code, String message) {
        super(code, message);
    }

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }

    public DatabaseException toException() {
        return b();
    }
}
