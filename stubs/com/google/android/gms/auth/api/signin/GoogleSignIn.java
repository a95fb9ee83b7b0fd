// Stand-in for Google Sign-In's GoogleSignIn: holds the one local account of the process (an
// Application instance: a new one, as in each Robolectric test, starts signed out). The player's
// display name and id come from the system properties game2048.playerName and game2048.playerId
// (the id defaults to one made from the name); with no name, sign-in fails.
package com.google.android.gms.auth.api.signin;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final int SIGN_IN_FAILED = 12500, SIGN_IN_CANCELLED = 12501;
    private static Application process;
    static GoogleSignInAccount account;
    // Set by signOut/revokeAccess; silent sign-in then fails until an interactive sign-in.
    static boolean signedOut;
    // Options of the last client made or sign-in intent asked for, used when a sign-in result comes back.
    static GoogleSignInOptions pending;

    private GoogleSignIn() {
    }

    // Starts a new sign-in state when the process (the Application) changed.
    static void sync() {
        Application app = ActivityThread.currentApplication();
        if (app == process) return;
        process = app;
        account = null;
        signedOut = false;
        pending = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
    }

    public static k7.a_2 getClient(Context context, GoogleSignInOptions options) {
        return new k7.a_2(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        sync();
        return account;
    }

    // The result of the sign-in intent: a null result is a cancelled sign-in.
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        sync();
        if (data == null) return fail(SIGN_IN_CANCELLED);
        return signIn(pending, SIGN_IN_FAILED);
    }

    static Task<GoogleSignInAccount> signIn(GoogleSignInOptions options, int failCode) {
        String name = System.getProperty("game2048.playerName", "");
        if (name.isEmpty()) return fail(failCode);
        String id = System.getProperty("game2048.playerId", "");
        if (id.isEmpty()) id = "g" + Integer.toUnsignedString(name.hashCode());
        account = new GoogleSignInAccount(id, name, options);
        signedOut = false;
        return Tasks.forResult(account);
    }

    static Task<GoogleSignInAccount> fail(int code) {
        return Tasks.forException(new ApiException(new Status(code, CommonStatusCodes.getStatusCodeString(code))));
    }
}
