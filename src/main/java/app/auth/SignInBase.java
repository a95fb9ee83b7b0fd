/*
 * Base activity that runs Google sign-in through the shared AuthManager in AuthHelper.iapHelper.
 * Construction fails unless that manager exists, and it registers an activity-result launcher
 * whose results go to a ConsentInfoHolder built around the same manager. signIn wraps the caller's
 * callback in an AuthCallbackForwarder, stores it on the manager as its signInCallback, builds an
 * intent from the client's sign-in mode and launches it. Subclasses learn of user changes through
 * onUserChanged. onPostCreate starts a PostCreateJob in the activity's lifecycle scope.
 */
package app.auth;

import ads.billing.BillingActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.velrobex.auth.YunoUser;

import app.ui.ads.AdsActivity;
import app.ui.base.BaseViewModel;

import auth.AuthHelper;

import googleintents.SignInIntentFactory;

import holder.ConsentInfoHolder;

import iap.SignInTask;

import signin.AuthManager;
import signin.CallbackWrapper;
import signin.SignInCallback;

import java.util.concurrent.atomic.AtomicInteger;

import util.Preconditions;

public abstract class SignInBase<DB extends ViewDataBinding, VM extends BaseViewModel> extends BillingActivity<DB, VM> {
    /**
     * Shared by all instances, so each registration gets its own key, such as activity_rq#0 and
     * then activity_rq#1.
     */
    private static final AtomicInteger K = new AtomicInteger();
    /**
     * Starts null and is written by the sign-in and sign-out forwarders of this package.
     */
    public YunoUser currentUser;
    public final ActivityResultLauncher<Intent> signInLauncher;

    public SignInBase() throws Exception {
        final AuthManager iapHelper = AuthHelper.iapHelper;
        if (iapHelper == null) {
            throw new Exception("IapHelper is NULL. Please call init() in application.");
        }
        final AuthManager iapHelperImpl = iapHelper;
        final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        final ConsentInfoHolder callback = new ConsentInfoHolder(iapHelperImpl, 29);
        final String key = "activity_rq#" + K.getAndIncrement();
        // Registering in the constructor meets the AndroidX rule that a lifecycle owner registers
        // before it is started.
        signInLauncher = getActivityResultRegistry().register(key, this, contract, callback);
    }

    public final void startSignInIntent() {
        // Success needs no handling here, because the forwarder already updates currentUser and
        // calls onUserChanged.
        signIn(new SignInCallback() {
            @Override
            public void onSuccess(final YunoUser user) {
            }

            @Override
            public void onError(final String errorMessage) {
                SignInBase.this.onError(errorMessage);
            }
        });
    }

    public final void signIn(final SignInCallback callback) {
        try {
            AuthCallbackForwarder forwarder = new AuthCallbackForwarder(this, callback);
            final ActivityResultLauncher<Intent> launcher = signInLauncher;
            final AuthManager iapHelper = AuthHelper.iapHelper;
            if (iapHelper == null) {
                ll.a_2.b(new Object[0]);
                // Without a manager no intent is launched, and the caller's callback only receives
                // the error.
                callback.onError("");
            } else {
                if (iapHelper == null) {
                    throw new Exception("IapHelper is NULL. Please call init() in application.");
                }
                final CallbackWrapper wrapper = new CallbackWrapper(forwarder, 0);
                final AuthManager iapHelperImpl = iapHelper;
                da.b_2.Z(Preconditions.newScope(), null, 0, new SignInTask(iapHelperImpl, null), 3);
                // Stored before the launch, so the manager holds the wrapped forwarder before the
                // sign-in screen starts.
                iapHelperImpl.signInCallback = wrapper;
                final k7.a_2 client = iapHelperImpl.googleSignInClient;
                Preconditions.checkNotNull(client);
                final Context applicationContext = client.getApplicationContext();
                // the client's sign-in mode decides which intent is launched
                final int signInMode = client.getSignInMode();
                // Shifts the mode down by one for the branch below: mode 3 gives 2 and the
                // fallback action, mode 4 gives 3 and the plain intent, and modes 1, 2 or above 4
                // get the no-implementation action.
                final int modeIndex = signInMode - 1;
                if (signInMode == 0) {
                    throw null;
                }
                final Intent intent;
                if (modeIndex != 2) {
                    if (modeIndex != 3) {
                        final GoogleSignInOptions apiOptions = (GoogleSignInOptions) client.getApiOptions();
                        SignInIntentFactory.logger.debug("getNoImplementationSignInIntent()", new Object[0]);
                        intent = SignInIntentFactory.create(applicationContext, apiOptions);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        intent = SignInIntentFactory.create(applicationContext, (GoogleSignInOptions) client.getApiOptions());
                    }
                } else {
                    final GoogleSignInOptions apiOptions = (GoogleSignInOptions) client.getApiOptions();
                    SignInIntentFactory.logger.debug("getFallbackSignInIntent()", new Object[0]);
                    intent = SignInIntentFactory.create(applicationContext, apiOptions);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                launcher.launch(intent);
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked Exception above, leaves unchanged and
            // unwrapped, even though the method declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onPostCreate(
            @Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        PostCreateJob job = new PostCreateJob(this, null);
        da.b_2.Z(Preconditions.lifecycleScope(this), null,
                0,
                job,
                3
        );
    }

    /**
     * Called by the forwarders whenever currentUser is replaced, with the new value, which is null
     * after sign-out.
     */
    public abstract void onUserChanged(@Nullable YunoUser currentUser);

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable escapes as is; the
        // return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
