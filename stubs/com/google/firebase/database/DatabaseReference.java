// Stand-in for the Firebase Realtime Database reference: a path in the in-memory database (gb.p_2).
// The writes and the obfuscated names live in the bases bb.d_2 and j2.u_2.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.Map;

public class DatabaseReference extends bb.d_2 {
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    public DatabaseReference(gb.p_2 repo, String path) {
        super(repo, gb.g_2.join("", path));
    }

    @Override
    public DatabaseReference child(String path) {
        // The SDK throws DatabaseException for paths that contain '.', '#', '$', '[' or ']'; this
        // stub joins any path without a check.
        return new DatabaseReference(repo, this.path + "/" + path);
    }

    @Override
    public DatabaseReference push() {
        return child(repo.pushId());
    }

    @Override
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public OnDisconnect onDisconnect() {
        return new OnDisconnect(repo, path);
    }

    public Task<Void> setValue(Object value) {
        return write(Collections.singletonMap("", value), null);
    }

    public void setValue(Object value, CompletionListener listener) {
        write(Collections.singletonMap("", value), listener);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public Task<Void> updateChildren(Map<String, Object> values) {
        return write(values, null);
    }

    public void updateChildren(Map<String, Object> values, CompletionListener listener) {
        write(values, listener);
    }
}
