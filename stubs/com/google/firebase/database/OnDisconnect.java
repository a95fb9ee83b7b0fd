// Stand-in for the Firebase Realtime Database's OnDisconnect: the write is queued in the in-memory
// database and runs when it goes offline (n is the obfuscated setValue).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class OnDisconnect {
    private final gb.p_2 repo;
    private final String path;

    OnDisconnect(gb.p_2 repo, String path) {
        this.repo = repo;
        this.path = path;
    }

    public Task<Void> setValue(Object value) {
        repo.onDisconnect(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public Task<Void> n(Object value) {
        return setValue(value);
    }
}
