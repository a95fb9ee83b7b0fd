// Stand-in for Google Sign-In's GoogleSignInClient (k7.a_2 is its obfuscated name). Silent sign-in
// succeeds when game2048.playerName is set and the app has not signed out since the last
// interactive sign-in in this process; otherwise it fails with SIGN_IN_REQUIRED (4).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final GoogleSignInOptions options;
    private final Context context;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.options = options;
        this.context = context;
        GoogleSignIn.sync();
        GoogleSignIn.pending = options;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignIn.sync();
        if (GoogleSignIn.signedOut) return GoogleSignIn.fail(CommonStatusCodes.SIGN_IN_REQUIRED);
        return GoogleSignIn.signIn(options, CommonStatusCodes.SIGN_IN_REQUIRED);
    }

    // The account chooser; answer it with RESULT_OK and any non-null Intent to sign in.
    public Intent getSignInIntent() {
        GoogleSignIn.sync();
        GoogleSignIn.pending = options;
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        GoogleSignIn.sync();
        GoogleSignIn.account = null;
        GoogleSignIn.signedOut = true;
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        return signOut();
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    // 4: the plain sign-in intent (no Play services fallback here).
    public int getSignInMode() {
        return 4;
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }
}
