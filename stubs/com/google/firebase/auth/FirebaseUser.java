// Stand-in for Firebase Auth's FirebaseUser: the uid is the Play Games player id. Obfuscated
// member: W1() = isAnonymous(). delete() removes the user and signs it out.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid, displayName;

    FirebaseUser(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isAnonymous() {
        return false;
    }

    public boolean W1() {
        return isAnonymous();
    }

    public Task<Void> delete() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        if (auth.f == this) auth.f = null;
        return Tasks.forResult(null);
    }
}
