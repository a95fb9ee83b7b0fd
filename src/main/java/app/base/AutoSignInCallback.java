/*
 * run installs a callback built from the activity and this object, then starts a silent sign-in.
 * If that fails, the progress dialog closes and the interactive sign-in opens.
 */
package app.base;

import com.velrobex.auth.YunoUser;

import app.auth.AuthCallbackForwarder;
import auth.AuthHelper;
import signin.AuthManager;
import signin.CallbackWrapper;
import signin.SignInCallback;

/**
 * Signs the player in silently; when that fails, the player is asked through the sign-in screen.
 */
public final class AutoSignInCallback implements Runnable, SignInCallback {
    public final BaseGameActivity activity;

    public AutoSignInCallback(BaseGameActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AuthManager helper = AuthHelper.iapHelper;
        // With no helper there is nothing to sign in with, so only the progress dialog closes.
        if (helper == null) {
            activity.dismissProgressDialog();
            return;
        }
        // This is set before silentSignIn so the result finds its callback.
        helper.signInCallback = new CallbackWrapper(new AuthCallbackForwarder(activity, this), 0);
        helper.silentSignIn();
    }

    @Override
    public void onSuccess(YunoUser user) {
    }

    @Override
    public void onError(String errorMessage) {
        activity.dismissProgressDialog();
        activity.startSignInIntent();
    }
}
