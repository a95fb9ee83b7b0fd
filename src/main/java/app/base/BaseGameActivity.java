/*
 * Base for game screens that links the signed-in account to auto sign-in, sign-out, online
 * presence, consent checks and rewarded ads. onUserChanged picks one of three paths from the
 * stored auto-sign-in preference and the current account: start auto sign-in, publish the player's
 * presence through the database, or just mute sound. startAutoSignIn, signOut and onResume share
 * the SHOULD_AUTO_SIGN_IN_USER_KEY preference and the autoSignInStarted and stopSignInFlow flags,
 * so the order they run in decides whether a new attempt starts. Consent-gated actions ask
 * ConsentManager first and, when the stored status is not 1, show the privacy options form instead
 * of going on.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.WindowManager;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.auth.FirebaseAuth;
import com.velrobex.auth.YunoUser;
import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.PresenceListener;
import com.velrobex.game2048.ui.widget.CoinsCountView;

import account.SignOutCallback;
import actions.ConsentAction;
import actions.ConsentGrantAction;
import ads2.InterstitialManager;
import auth.AuthHelper;
import callbacks.RewardListener;
import ads.ConsentManager;
import consent.ConsentState;
import app.dispatch.DispatchFunction;
import dispatch.ResultAdapter;
import services.GameServices;
import app.holders.IntHolder;
import androidx.databinding.ViewDataBinding;
import app.ui.base.BaseViewModel;
import signin.AuthManager;
import provider.SignOutJob;
import app.auth.SignInBase;
import app.auth.SignOutCallbackForwarder;
import store.SettingsStore;
import util.SettingsLoader;
import util.Utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;

/**
 * Base activity that handles sign-in, online presence, consent and rewarded ads.
 */
public abstract class BaseGameActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends SignInBase<DB, VM> {

    public static final int STATE_IDLE = 0;

    /**
     * Looked up in onPostCreate and again on each IntHolder event; it stays null on screens
     * without R.id.square_coins_count_view, so every use checks it first.
     */
    public CoinsCountView coinsCountView;

    public boolean signInRequested;
    /**
     * True only while onUserChanged has started auto sign-in, which keeps the progress dialog up
     * at the end of that method.
     */
    public boolean isAutoSigningIn;
    /**
     * Set once startAutoSignIn runs and never cleared here, so later onResume calls no longer
     * launch AutoSignInTask.
     */
    public boolean autoSignInStarted;
    /**
     * Set by startAutoSignIn and by Back on non-Home screens, and cleared at the end of every
     * onResume; while it is true, onPause skips its database call.
     */
    public boolean stopSignInFlow;
    /**
     * Assigned in onUserChanged only when presence is published, so onPause does nothing with it
     * before that.
     */
    public bb.f_2 database;

    /**
     * Replaced by each onResult call; onResult and onDestroy call e() on it when it is still
     * showing.
     */
    public g.n_2 updateDialog;
    public g.n_2 signInRequiredDialog;

    public final AdConfigHolder authListener = new AdConfigHolder(this);


    public BaseGameActivity() throws Exception {
    }

    /**
     * Reads the account from the shared AuthHelper.iapHelper and throws if that helper was never
     * set; onUserChanged depends on it being set, since it calls this up to three times.
     */
    public static GoogleSignInAccount getSignedInAccount() {
        AuthManager iapHelper = AuthHelper.iapHelper;
        if (iapHelper == null) {
            // sneakyThrow lets this checked Exception escape a method that declares none.
            throw sneakyThrow(new Exception("IapHelper is NULL. Please call init() in application."));
        }
        return iapHelper.account;
    }

    @Override
    public void onUserChanged(YunoUser user) {
        Objects.toString(user);
        Objects.toString(currentUser);
        ll.a_2.a(new Object[0]);

        isAutoSigningIn = false;

        SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install tries auto sign-in; signOut writes false and
        // startAutoSignIn writes true.
        boolean shouldAutoSignIn = prefs.getBoolean("SHOULD_AUTO_SIGN_IN_USER_KEY", true);

        // Example: preference true with no account takes this first branch; preference false with
        // no account falls to the last branch and only mutes sound.
        if(shouldAutoSignIn && getSignedInAccount() == null) {
            // Sign in the user
            isAutoSigningIn = true;

            BaseAppViewModel viewModel = (BaseAppViewModel) createViewModel();
            viewModel.setSoundEnabled(false);

            startAutoSignIn();

        } else if (getSignedInAccount() != null) {
            GoogleSignInAccount account = getSignedInAccount();

            // Does the account grant the requested scope?
            Scope[] scopes = {g8.d_2.b};
            // True when the scopes granted in account.J include every scope in the array above.
            boolean hasScope;
            if (account == null) {
                hasScope = false;
            } else {
                HashSet<Scope> requestedScopes = new HashSet<>();
                Collections.addAll(requestedScopes, scopes);
                hasScope = new HashSet<>(account.J).containsAll(requestedScopes);
            }
            if (hasScope) {
                ll.a_2.a();
            } else {
                ll.a_2.a();
            }

            BaseAppViewModel viewModel = (BaseAppViewModel) createViewModel();
            viewModel.setSoundEnabled(true);

            String currentPlayerId = Utils.getPlayerId(currentActivity);
            String currentPlayerName = Utils.getStringPref(currentActivity, "playerName");

            // Presence is published only when both the stored player id and name are non-empty;
            // otherwise sound is enabled but nothing is written.
            if(!TextUtils.isEmpty(currentPlayerId) && !TextUtils.isEmpty(currentPlayerName)) {
                // Connect to the database and publish the player's presence
                bb.f_2 database = bb.f_2.b();
                this.database = database;

                database.a();
                gb.p_2 repo = database.c;
                gb.r_2 repoManager = gb.r_2.b;
                // onPause queues the same task type on this repo, with 1 instead of 2.
                repo.m(new gb.l_2(repo, 2));

                database.d("users/" + currentPlayerId + "/connections");
                bb.d_2 onlineUsersRef = database.d("onlineUsers");
                bb.d_2 lastOnlineRef = database.d("/users/" + currentPlayerId + "/lastOnline");

                bb.d_2 connectedRef = database.d(".info/connected");

                // The listener gets the online-users and last-online references plus the player's
                // id and name, and is attached to the .info/connected path so it reacts to that
                // value.
                connectedRef.d(new PresenceListener(onlineUsersRef, currentPlayerId, currentPlayerName, lastOnlineRef));
            }
        } else {
            BaseAppViewModel viewModel = (BaseAppViewModel) createViewModel();
            viewModel.setSoundEnabled(false);
        }

        // Skipped while auto sign-in is running, so the progress dialog stays until it finishes.
        if (!isAutoSigningIn) {
            dismissProgressDialog();
        }
    }

    /**
     * Clears local player state first, then signs out of the auth provider; the forwarder wrapping
     * callback is notified directly when no auth helper exists, otherwise through
     * ViewCallbackAdapter.
     */
    public void signOut(SignOutCallback callback) {
        // Clear the cached player data
        BaseAppViewModel viewModel = (BaseAppViewModel) createViewModel();
        GameServices gameServices = (GameServices) viewModel.dataManager;
        Context context = gameServices.context;
        SettingsStore.getInstance().settings = SettingsLoader.load(context);
        gameServices.player = null;
        gameServices.playerName = null;
        gameServices.playerIcon = null;
        gameServices.playerScore = null;
        Utils.putStringPref(context, "playerId", null);
        gameServices.playerRank = null;
        gameServices.gamesClient = null;
        gameServices.playersClient = null;
        gameServices.leaderboardsClient = null;
        gameServices.achievementsClient = null;
        viewModel.setSoundEnabled(false);
        viewModel.refreshToggles();

        // Writing false here stops onUserChanged and onResume from auto signing in again until
        // startAutoSignIn writes true.
        Utils.putBooleanPref(currentActivity, "SHOULD_AUTO_SIGN_IN_USER_KEY", false);

        this.currentUser = null;

        SignOutCallbackForwarder forwarder = new SignOutCallbackForwarder(this, callback);

        AuthManager iapHelper = AuthHelper.iapHelper;
        if (iapHelper == null) {

            ll.a_2.b(new Object[0]);

            forwarder.onSuccess();
            return;
        }

        ViewCallbackAdapter localCallback = new ViewCallbackAdapter(forwarder, 0);
        AuthManager provider = iapHelper;
        FirebaseAuth firebaseAuth = provider.firebaseAuth;
        // With no value in firebaseAuth.f, only SignOutJob is launched and success is reported at
        // once; otherwise success or cancel waits for the Google sign-in client's signOut task.
        if (firebaseAuth.f == null) {
            da.b_2.Z(Utils.createScope(), null, 0, new SignOutJob(provider, null), 3);
            localCallback.onSuccess();
        } else {
            provider.firebaseAuth.e();
            k7.a_2 signInClient = provider.googleSignInClient;
            // The listener is bound to this activity; it clears the cached account and launches
            // SignOutJob before it reports task success as onSuccess and failure as onCancel.
            signInClient.signOut().addOnCompleteListener(this, task -> {
                provider.account = null;
                da.b_2.Z(Utils.createScope(), null, 0, new SignOutJob(provider, null), 3);
                if (task.isSuccessful()) localCallback.onSuccess(); else localCallback.onCancel();
            });
        }
    }


    public void markSignInRequested() {
        signInRequested = true;
    }

    /**
     * Shows the privacy options form through ConsentManager, giving ConsentResultHandler the two
     * message ids, onDone and both flags, plus a ResultAdapter built on the same onDone with code
     * 5.
     */
    public final void runWithPlayServices(boolean fromOnCreate,
                                          boolean requireMessage,
                                          int positiveMessageResId,
                                          int negativeMessageResId,
                                          kotlin.jvm.functions.Function0<?> onDone) {
        ConsentManager.Companion companion = ConsentManager.Companion;

        ConsentResultHandler callback = new ConsentResultHandler(positiveMessageResId,
                                                                 negativeMessageResId,
                                                                 onDone,
                                                                 this,
                                                                 requireMessage,
                                                                 fromOnCreate);
        ResultAdapter callback2 = new ResultAdapter(onDone, 5);

        companion.getInstance(this).showPrivacyOptionsForm(fromOnCreate, this, callback, callback2);
    }

    /**
     * Runs onFailure directly when no privacy options are required or the status is 1; for any
     * other status, including the fallback 6, it shows the form with ConsentAction and
     * ResultAdapter wrapping onFailure and returns without calling it.
     */
    public final void requireGooglePlayServices(kotlin.jvm.functions.Function0<?> onFailure) {
        ConsentManager.Companion companion = ConsentManager.Companion;

        boolean needsConsent = companion.getInstance(this).isPrivacyOptionsRequired();
        if (needsConsent) {
            ConsentManager consentManager = companion.getInstance(this);
            ConsentState consentState = consentManager.getConsentInfo();
            // Falls back to 6 when there is no consent state
            int status;
            if (consentState != null) {
                status = consentState.getConsentState(consentManager.getContext());
            } else {
                status = 6;
            }
            if (status != 1) {
                ConsentAction callback = new ConsentAction(8, this, onFailure);
                ResultAdapter error = new ResultAdapter(onFailure, 6);
                companion.getInstance(this).showPrivacyOptionsForm(true, this, callback, error);
                return;
            }
        }
        onFailure.invoke();
    }

    /**
     * Builds the dialog with r() and keeps it for isSignInRequiredShowing; the sign-in button uses
     * DialogClickListener case 1 and the cancel button has no listener.
     */
    public final void showSignInRequiredDialog() {
        g.m_2 dialogBuilder = new g.m_2(this);
        dialogBuilder.p(R.string.sign_in_required_dialog_title);
        dialogBuilder.k(R.string.sign_in_required_leaderboard_dialog_message);
        dialogBuilder.n(R.string.sign_in_required_dialog_sign_in_button,
                        new DialogClickListener(this, 1));
        dialogBuilder.m(R.string.sign_in_required_dialog_cancel_button, null);
        signInRequiredDialog = dialogBuilder.r();
    }

    public final boolean isSignInRequiredShowing() {
        return signInRequiredDialog != null && signInRequiredDialog.isShowing();
    }

    /**
     * The flag, the preference and the progress dialog are all set before the callback is queued,
     * and autoSignInStarted also stops onResume from launching AutoSignInTask.
     */
    public final void startAutoSignIn() {
        stopSignInFlow = true;

        Utils.putBooleanPref(currentActivity, "SHOULD_AUTO_SIGN_IN_USER_KEY", true);

        showProgressDialog();

        autoSignInStarted = true;

        AutoSignInCallback callback = new AutoSignInCallback(this, 0);
        runWhenReady(callback);
    }

    /**
     * The task is posted to getTaskQueue rather than run inline, so the caller returns first.
     */
    public final void runWhenReady(Runnable task) {
        getTaskQueue().post(task);
    }

    public final void clearKeepScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Example: onResult(true) uses the on-created message and onResult(false) the button-click
     * message; the Google Play button uses DialogClickListener case 0.
     */
    public final void onResult(boolean newerVersionOnCreate) {
        if (updateDialog != null && updateDialog.isShowing()) {
            g.n_2 dialog2 = updateDialog;
            dialog2.e();
        }

        g.m_2 dialogBuilder = new g.m_2(this);
        dialogBuilder.p(R.string.update_available_dialog_title);

        if (newerVersionOnCreate) {
            dialogBuilder.k(R.string.update_available_dialog_message_on_created);
        } else {
            dialogBuilder.k(R.string.update_available_dialog_message_button_click);
        }

        dialogBuilder.n(
                R.string.update_available_dialog_visit_google_play,
                new DialogClickListener(this, 0)
        );
        dialogBuilder.m(R.string.update_available_dialog_cancel, null);

        updateDialog = dialogBuilder.r();
    }


    /**
     * Same consent gate as requireGooglePlayServices; once it passes, a loaded rewarded ad is
     * shown with RewardListener code 28, and with none loaded the no_ads message appears.
     */
    public final void onCancel() {
        ConsentManager.Companion companion = ConsentManager.Companion;

        boolean needsConsent = companion.getInstance(this).isPrivacyOptionsRequired();
        if (needsConsent) {
            ConsentManager consentManager = companion.getInstance(this);
            ConsentState consentState = consentManager.getConsentInfo();
            // Falls back to 6 when there is no consent state
            int status;
            if (consentState != null) {
                status = consentState.getConsentState(consentManager.getContext());
            } else {
                status = 6;
            }
            if (status != 1) {

                ConsentGrantAction callback = new ConsentGrantAction(this, 8);
                DispatchFunction error = new DispatchFunction(this, 16);
                companion.getInstance(this).showPrivacyOptionsForm(true, this, callback, (kotlin.jvm.functions.Function0) error);
                return;
            }
        }

        boolean rewardedAvailable = (getAdsHelper().rewardedAd != null);
        if (rewardedAvailable) {
            InterstitialManager adsHelper = getAdsHelper();
            RewardedAd rewardedAd = adsHelper.rewardedAd;
            if (rewardedAd != null) {
                rewardedAd.show(this, new RewardListener(adsHelper, 28));
            }
        } else {
            showMessageRes(R.string.no_ads);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        switch (requestCode) {
            case 12001:
                switch (responseCode) {
                    case RESULT_OK:
                        break;
                    case 10001:
                        signOut(null);
                        break;
                    default:
                        ll.a_2.a(new Object[]{responseCode});
                }
                break;
            case 12002:
                switch (responseCode) {
                    case 10001:
                        signOut(null);
                        break;
                    case 11002:
                        startAutoSignIn();
                        break;
                    default:
                        ll.a_2.a(new Object[]{responseCode});
                }
                break;
            default:
                super.onActivityResult(requestCode, responseCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving any screen other than HomeActivity sets stopSignInFlow, so the onPause that
        // follows skips the database call.
        if (!dk.k_2.B1(getScreenName(), "HomeActivity")) {
            stopSignInFlow = true;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // e() runs on a still-showing update dialog before the activity is torn down.
        if (updateDialog != null && updateDialog.isShowing()) {
            g.n_2 dialog2 = updateDialog;
            dialog2.e();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Skipped when presence was never set up or when stopSignInFlow is set.
        if (database != null && !stopSignInFlow) {
            database.a();
            gb.p_2 repo = database.c;
            gb.r_2 repoManager = gb.r_2.b;
            repo.m(new gb.l_2(repo, 1));
        }

        super.onPause();
    }

    @Override
    public final void onPostCreate(Bundle bundle, PersistableBundle bundle2) {
        super.onPostCreate(bundle, bundle2);

        // May be null on layouts without this id; onStop and onEvent check for that.
        coinsCountView = (CoinsCountView) findViewById(R.id.square_coins_count_view);
    }

    /**
     * Three cases: offline shows a network error only on HomeActivity, refreshing toggles first
     * when no user is set; online with a user clears user data and returns early; online without a
     * user launches AutoSignInTask in the lifecycle scope unless auto sign-in has already started.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!app.util.helpers.AppUtils.isNetworkConnected(this.currentActivity)) {
            if (dk.k_2.B1(getScreenName(), "HomeActivity")) {
                if (currentUser == null) {
                    BaseAppViewModel viewModel = (BaseAppViewModel) createViewModel();
                    viewModel.refreshToggles();
                }

                showMessageRes(R.string.ncutils_network_error);
            }
        } else if (currentUser != null) {
            BaseAppViewModel viewModel = (BaseAppViewModel) createViewModel();
            viewModel.clearUserData();
            // The flag is cleared here too, since this early return skips the line below.
            stopSignInFlow = false;
            return;
        } else {
            Context context = this.currentActivity;
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(),
                    Context.MODE_PRIVATE
            );

            boolean shouldAutoSignIn = prefs.getBoolean("SHOULD_AUTO_SIGN_IN_USER_KEY", true);

            // autoSignInStarted is never reset here, so this runs only until startAutoSignIn has
            // run once on this instance.
            if (!autoSignInStarted) {
                da.b_2.Z(Utils.getLifecycleScope(this), null, 0,
                        new AutoSignInTask(this, shouldAutoSignIn, null), 3);
            }
        }

        // Clearing the flag here lets the next onPause run its database call again.
        stopSignInFlow = false;
    }

    @Override
    public void onStop() {
        // The view is marked as left only when this layout has it.
        if (coinsCountView != null) {
            CoinsCountView coinsCountView2 = coinsCountView;
            coinsCountView2.setHasLeftView(true);
        }

        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up button is routed through onBackPressed, so it also sets stopSignInFlow on
        // non-Home screens.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * EventBus subscriber: the coin count goes to the view model's count and to the coins view,
     * and the view's visibility follows the signed-in value.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(IntHolder event) {
        final BaseAppViewModel viewModel = (BaseAppViewModel) createViewModel();
        viewModel.count.e(event.value);
        // Screens whose binding leaves the coins view out (Play2048) get the balance here.
        coinsCountView = (CoinsCountView) findViewById(R.id.square_coins_count_view);
        if (coinsCountView != null) coinsCountView.setCoinsCount(event.value);

        final boolean signedIn = viewModel.signedIn.b;
        // Coins stay hidden while signedIn.b is false.
        viewModel.coinsCountVisible.e(signedIn);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
