// Stand-in for Firebase Auth's FirebaseAuth: signs in with a Play Games credential whose server
// auth code belongs to the account signed in to GoogleSignIn. Obfuscated members: field f = the
// current user, e() = signOut(). Each process (Application instance) has its own, signed out at first.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.app.Application;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final Application process = ActivityThread.currentApplication();
    public FirebaseUser f;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null || instance.process != ActivityThread.currentApplication()) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(null);
        if (account == null || credential.code == null || !credential.code.equals(account.getServerAuthCode())) {
            return Tasks.forException(new Exception("The supplied auth credential is malformed or has expired."));
        }
        f = new FirebaseUser(account.getId(), account.getDisplayName());
        return Tasks.forResult(new AuthResult());
    }

    public void signOut() {
        f = null;
    }

    public void e() {
        signOut();
    }
}
