/*
 * Robolectric tests of sign-in, sign-out, account deletion and the Settings entries, reached as a
 * player reaches them from the splash and Home. System properties supply the player's name and id,
 * and setUp empties AuthHelper's user DataStore. openSettings signs in or not, builds Home, and
 * taps its store icon, which starts Settings for a result. It then builds SettingsActivity from
 * that request. Controllers are kept in fields, so confirmAndReturn can pause Home, hand it
 * Settings' result code and resume it.
 */
package com.velrobex.game2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.game2048.ui.getcoins.GetCoinsActivity;
import com.velrobex.game2048.ui.home.HomeActivity;
import com.velrobex.game2048.ui.settings.SettingsActivity;
import com.velrobex.game2048.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import auth.AuthHelper;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Sign in and out, and Settings, as the player reaches them from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AuthSettingsJobsTest {
    /**
     * Kept as fields because confirmAndReturn has to drive Home's lifecycle and deliver Settings'
     * result against the original request.
     */
    private ActivityController<HomeActivity> home;
    private ActivityController<SettingsActivity> settings;
    private ShadowActivity.IntentForResult settingsRequest;

    @Before
    public void player() throws InterruptedException {
        System.setProperty("game2048.playerName", "Ann");
        System.setProperty("game2048.playerId", "p1");
        // The user DataStore outlives one test's application (its delegate caches it): start empty.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> AuthHelper.iapHelper.userSync.clear(done));
    }

    @After
    public void noPlayer() {
        System.clearProperty("game2048.playerName");
        System.clearProperty("game2048.playerId");
    }

    /** Lets the main looper and the background work it waits on (the DataStore) finish. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds and sets up a fresh splash. With a stored user it starts Home and finishes; without
     * one it stays open, and several tests assert this through isFinishing.
     */
    private static Activity splash() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return splash;
    }

    /** Taps the splash's sign-in button and picks the account; returns what the splash started next. */
    private static Intent signInFromSplash(Activity splash) throws Exception {
        splash.findViewById(R.id.button_signin).performClick();
        idle();
        ShadowActivity.IntentForResult chooser = shadowOf(splash).getNextStartedActivityForResult();
        // The chooser must be Google Sign-In's. A RESULT_OK with an empty intent is taken as the
        // account the player picked.
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", chooser.intent.getAction());
        shadowOf(splash).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        idle();
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Signs in (unless signedIn is false), opens Home and, from its settings button, Settings. */
    private PreferenceFragmentCompat openSettings(boolean signedIn) throws Exception {
        // When signed out, Home gets a plain intent and no sign-in runs.
        Intent homeIntent = signedIn ? signInFromSplash(splash()) : new Intent();
        home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup();
        idle();
        home.get().findViewById(R.id.icon_text_view_store).performClick();
        idle();
        settingsRequest = shadowOf(home.get()).getNextStartedActivityForResult();
        // Settings must be requested with 12002, the request code whose result Home later receives
        // in confirmAndReturn.
        assertEquals(12002, settingsRequest.requestCode);
        settings = Robolectric.buildActivity(SettingsActivity.class, settingsRequest.intent).setup();
        idle();
        return (PreferenceFragmentCompat) settings.get().getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /**
     * A preference that is not listed for the current state is missing from the fragment, so shows
     * returns false.
     */
    private boolean shows(PreferenceFragmentCompat f, int key) {
        return f.findPreference(f.getString(key)) != null;
    }

    /** Clicks an entry, confirms its dialog, and hands the result back to Home as the system would. */
    private void confirmAndReturn(PreferenceFragmentCompat f, int key) throws Exception {
        f.findPreference(f.getString(key)).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming finishes Settings. Home is paused before receiveResult and resumed after it,
        // so the result arrives while Home is paused and Home's resume follows, as in the system's
        // order. The result carries no data.
        assertTrue(settings.get().isFinishing());
        home.pause();
        shadowOf(home.get()).receiveResult(settingsRequest.intent, shadowOf(settings.get()).getResultCode(), null);
        home.resume();
        idle();
    }

    @Test
    public void signInFromTheSplashOpensHome() throws Exception {
        Activity splash = splash();
        Intent next = signInFromSplash(splash);
        // The splash starts Home and finishes itself.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutAPlayerSignInFailsOnTheSplash() throws Exception {
        // Without a player name the sign-in fails: the splash stays open, shows a toast, and no
        // account is kept.
        System.clearProperty("game2048.playerName");
        Activity splash = splash();
        signInFromSplash(splash);
        assertFalse(splash.isFinishing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(AuthHelper.iapHelper.account);
    }

    @Test
    public void aSecondStartSignsInWithTheStoredUser() throws Exception {
        // The first sign-in stores the user, and a new splash goes straight to Home without the
        // button.
        signInFromSplash(splash());
        Activity again = splash();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoredUserOlderThanAWeekNoLongerSignsIn() throws Exception {
        signInFromSplash(splash());
        // Only the stored user is left (the Google account is gone), saved eight days ago.
        AuthHelper.iapHelper.googleSignInClient.signOut();
        // Eight days is 8 × 86,400,000 = 691,200,000 ms. Written as the stored timestamp, it is
        // older than a week, so the next splash does not sign in and stays open.
        long eightDaysAgo = System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(
                AuthHelper.iapHelper.userSync.getStore(), (prefs, c) -> {
                    ((MutablePreferences) prefs).set(PreferencesKeys.longKey("timestamp"), eightDaysAgo);
                    return Unit.INSTANCE;
                }, done));
        assertFalse(splash().isFinishing());
    }

    @Test
    public void settingsFromHomeListsTheAccountEntriesAndStartsTheirScreens() throws Exception {
        PreferenceFragmentCompat f = openSettings(true);
        // Signed in, the sign-in entry is hidden while sign-out, delete account and buy coins are
        // listed, and the version summary reads "1.0".
        assertFalse(shows(f, R.string.sign_in_key));
        assertTrue(shows(f, R.string.sign_out_key) && shows(f, R.string.delete_account_key) && shows(f, R.string.buy_coins_key));
        assertEquals("1.0", f.findPreference(f.getString(R.string.app_version_key)).getSummary().toString());
        ShadowActivity shadow = shadowOf(settings.get());
        // Version only shows the version: its tap starts nothing (no feedback mail).
        shadow.clearNextStartedActivities();
        f.findPreference(f.getString(R.string.app_version_key)).performClick();
        assertNull(shadow.getNextStartedActivity());

        f.findPreference(f.getString(R.string.feedback_key)).performClick();
        // Feedback and share start a chooser. The actual mail or send intent is its EXTRA_INTENT:
        // ACTION_SENDTO with a mailto URI for feedback, and ACTION_SEND for share.
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        f.findPreference(f.getString(R.string.share_key)).performClick();
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        f.findPreference(f.getString(R.string.view_profile_key)).performClick();
        idle();
        // View profile starts the Play Games settings action after its background work settles.
        assertEquals("com.google.android.gms.games.SHOW_SETTINGS", shadow.getNextStartedActivity().getAction());

        f.findPreference(f.getString(R.string.buy_coins_key)).performClick();
        assertEquals(GetCoinsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signOutThroughItsDialogLeavesHomeSignedOut() throws Exception {
        // After a confirmed sign-out, Home shows its sign-in button with no current user, and a
        // new splash no longer signs in on its own.
        confirmAndReturn(openSettings(true), R.string.sign_out_key);
        assertTrue(home.get().findViewById(R.id.button_sign_in).isShown());
        assertNull(home.get().currentUser);
        assertFalse(splash().isFinishing());
    }

    // Home's Play Games clients belong to the signed-out account: a second player's sign-in loads that player.
    @Test
    public void aSecondPlayerSignsInOnHomeAfterSignOut() throws Exception {
        confirmAndReturn(openSettings(true), R.string.sign_out_key);
        // A different player, p2, signs in from Home's own button. The coins count becoming
        // visible shows that this player's data loaded.
        System.setProperty("game2048.playerId", "p2");
        System.setProperty("game2048.playerName", "Bob");
        home.get().findViewById(R.id.button_sign_in).performClick();
        idle();
        ShadowActivity.IntentForResult signIn = shadowOf(home.get()).getNextStartedActivityForResult();
        shadowOf(home.get()).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        idle();
        assertTrue(home.get().findViewById(R.id.text_view_coins_count).isShown());
    }

    @Test
    public void deleteAccountThroughItsDialogLeavesHomeSignedOut() throws Exception {
        // Deleting the account leaves Home in the same signed-out state as sign-out, and the
        // splash stays open.
        confirmAndReturn(openSettings(true), R.string.delete_account_key);
        assertTrue(home.get().findViewById(R.id.button_sign_in).isShown());
        assertNull(AuthHelper.iapHelper.firebaseAuth.f);
        assertFalse(splash().isFinishing());
    }

    @Test
    public void signedOutSettingsOffersOnlySignIn() throws Exception {
        // When signed out, only sign-in is offered among the account entries, and the data-consent
        // entry is hidden as well. Tapping sign-in sets Settings' result code to 11002.
        PreferenceFragmentCompat f = openSettings(false);
        assertTrue(shows(f, R.string.sign_in_key));
        assertFalse(shows(f, R.string.sign_out_key) || shows(f, R.string.delete_account_key)
                || shows(f, R.string.buy_coins_key) || shows(f, R.string.view_profile_key));
        assertFalse(shows(f, R.string.data_consent_options_key));

        f.findPreference(f.getString(R.string.sign_in_key)).performClick();
        assertEquals(11002, shadowOf(settings.get()).getResultCode());
    }

    // Each resume of Home follows the balance again; its listener stays attached once, so a spend is posted once.
    @Test
    public void resumingHomeKeepsOneBalanceListener() throws Exception {
        // setup resumes Home once and the chain resumes it twice more, three resumes in all. A
        // single balance change of -20 for p1 must then reach the EventBus as exactly one
        // IntHolder post.
        home = Robolectric.buildActivity(HomeActivity.class, signInFromSplash(splash())).setup();
        idle();
        home.pause().resume().pause().resume();
        idle();
        BalancePosts posts = new BalancePosts();
        org.greenrobot.eventbus.EventBus.getDefault().register(posts);
        com.velrobex.game2048.data.local.CoinSyncHelper.loadCoins("p1", -20, new com.velrobex.game2048.data.local.CoinsCallback() {
            @Override public void onSuccess2(int coins) { }
            @Override public void onError(String message) { }
        });
        idle();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(posts);
        assertEquals(1, posts.count);
    }

    public static class BalancePosts {
        int count;

        @org.greenrobot.eventbus.Subscribe
        public void onEvent(app.holders.IntHolder balance) {
            count++;
        }
    }
}
