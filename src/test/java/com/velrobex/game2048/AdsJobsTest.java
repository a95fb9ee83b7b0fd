/*
 * End-to-end Robolectric tests of ad consent, privacy options, interstitials, rewarded ads and
 * ad-free play, driven through the app's screens. The path runs from splash sign-in to Home, then
 * to Play2048Activity, or through Settings to GetCoinsActivity. System properties supply the
 * player and say whether consent is required. The tests read and write the ads DataStore of the
 * AdsRepository, reached through the ConsentManager singleton, and block on its suspend functions
 * with runBlocking. setUp and tearDown reset the process-wide state so that no test sees
 * another's.
 */
package com.velrobex.game2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.preference.PreferenceFragmentCompat;

import com.google.firebase.database.FirebaseDatabase;
import com.velrobex.game2048.data.local.CoinSyncHelper;
import com.velrobex.game2048.ui.getcoins.GetCoinsActivity;
import com.velrobex.game2048.ui.home.HomeActivity;
import com.velrobex.game2048.ui.play2048.Play2048Activity;
import com.velrobex.game2048.ui.settings.SettingsActivity;
import com.velrobex.game2048.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.AdsRepository;
import ads.AdsShowState;
import ads.ConsentManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Ads and consent: consent at start, privacy options, interstitials, rewarded ads, ad-free. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {
    @Before
    public void setUp() throws Exception {
        System.setProperty("game2048.playerName", "Ann");
        System.setProperty("game2048.playerId", "p1");
        // Clears FirebaseDatabase's static field "instance" by reflection, so no database object
        // from an earlier test stays in use.
        java.lang.reflect.Field instance = FirebaseDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Resets CoinSyncHelper's static reference and user id for the same reason.
        CoinSyncHelper.coinsRef = null;
        CoinSyncHelper.userId = null;
        // The ads settings store outlives one test's application: start empty.
        edit(MutablePreferences::clear);
    }

    @After
    public void tearDown() {
        System.clearProperty("game2048.playerName");
        System.clearProperty("game2048.playerId");
        // Only some tests set consentRequired. Clearing it means the other tests run with the
        // property unset, which these tests treat as consent not required.
        System.clearProperty("game2048.consentRequired");
        // The consent manager is process-wide; the next test's application makes its own.
        ConsentManager.Companion.setINSTANCE(null);
    }

    /**
     * Twenty rounds of a 20 ms sleep followed by draining the main looper, about 400 ms in all.
     * Work finished on other threads can post back to the main thread in between, and the next
     * idle runs what it posted. A single idle would miss callbacks that arrive later.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The repository is always taken from the ConsentManager of the current application. Helpers
     * therefore work on the store of the test's own application.
     */
    private static AdsRepository repository() {
        return ConsentManager.Companion.getInstance(RuntimeEnvironment.getApplication()).getAdsUiHelper().getRepository();
    }

    private interface Edit {
        void apply(MutablePreferences prefs);
    }

    /**
     * Runs the DataStore edit inside runBlocking and passes it the continuation, so the write has
     * finished when edit returns. The raw Function2 casts let Java lambdas stand in for Kotlin
     * suspend lambdas, which take the continuation as an extra argument.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void edit(Edit edit) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) -> PreferencesKt.edit(repository().getDataStore(),
                (Function2) (prefs, c2) -> {
                    edit.apply((MutablePreferences) prefs);
                    return Unit.INSTANCE;
                }, (Continuation) c));
    }

    /**
     * Blocks the test thread until the suspend block finishes and returns its result as Object, so
     * callers cast or compare it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(Function2 block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static AdsShowState consent() throws Exception {
        return (AdsShowState) run((scope, c) -> repository().getConsentStatus((Continuation) c));
    }

    /**
     * Returns the latest dialog only while it is showing. A dismissed form counts as none, so
     * assertNull(shownDialog()) means no form is open.
     */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Checks that the showing dialog is the consent form, by its positive button's text "Consent".
     * It then presses Consent or the negative button and lets the answer settle.
     */
    private static void answerForm(boolean consent) throws InterruptedException {
        AlertDialog form = (AlertDialog) shownDialog();
        assertEquals("Consent", ((TextView) form.findViewById(android.R.id.button1)).getText().toString());
        form.getButton(consent ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
    }

    /** The launcher's splash, the sign-in button and the account chooser, then Home. */
    private static HomeActivity home() throws Exception {
        // The splash signs in through its button. The chooser starts for a result, and returning
        // RESULT_OK with an empty intent stands for picking the account. Home is then built from
        // the intent the splash started next.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        splash.findViewById(R.id.button_signin).performClick();
        idle();
        ShadowActivity.IntentForResult chooser = shadowOf(splash).getNextStartedActivityForResult();
        shadowOf(splash).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        idle();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        return home;
    }

    /** Home's solo button, then the screen it starts. */
    private static Play2048Activity solo(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.button_achievements).performClick();
        idle();
        Play2048Activity solo = Robolectric.buildActivity(Play2048Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return solo;
    }

    /** Home's store icon (Settings), then Settings' "Buy coins" (the shop). */
    private static GetCoinsActivity shop(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.icon_text_view_store).performClick();
        idle();
        // Home starts Settings for a result, so its intent comes from
        // getNextStartedActivityForResult and not from getNextStartedActivity.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        idle();
        PreferenceFragmentCompat f = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // Preferences are found by their key strings, and the click starts the shop from Settings.
        f.findPreference(f.getString(R.string.buy_coins_key)).performClick();
        idle();
        GetCoinsActivity shop = Robolectric.buildActivity(GetCoinsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        idle();
        return shop;
    }

    @Test
    public void consentAtStartNeedsNoFormWhenNotRequired() throws Exception {
        home();
        // With consentRequired unset, Home starts with no dialog open and the stored consent is
        // already YES.
        assertNull(shownDialog());
        assertEquals(AdsShowState.YES, consent());
    }

    @Test
    public void consentFormAtStartWhenRequiredRecordsTheAnswer() throws Exception {
        System.setProperty("game2048.consentRequired", "true");
        home();
        // The required form is accepted, so it closes and YES is recorded.
        answerForm(true);
        assertNull(shownDialog());
        assertEquals(AdsShowState.YES, consent());
    }

    @Test
    public void settingsDataConsentEntryShowsThePrivacyOptionsForm() throws Exception {
        System.setProperty("game2048.consentRequired", "true");
        HomeActivity home = home();
        answerForm(true);
        home.findViewById(R.id.icon_text_view_store).performClick();
        idle();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        idle();
        PreferenceFragmentCompat f = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // The data-consent entry of Settings shows the form again. Refusing it there turns the
        // recorded consent from YES to NO.
        f.findPreference(f.getString(R.string.data_consent_options_key)).performClick();
        idle();
        answerForm(false);
        assertEquals(AdsShowState.NO, consent());
    }

    @Test
    public void aRewardedAdInTheShopGivesItsCoins() throws Exception {
        GetCoinsActivity shop = shop(home());
        // Coins are read for player p1 through BillingAdsJobsTest.coins. Tapping the coins label
        // shows the loaded rewarded ad, and its reward is one coin. Both the stored balance and
        // the on-screen count rise by exactly 1.
        int before = BillingAdsJobsTest.coins("p1");
        assertNotNull(shop.getAdsHelper().rewardedAd);
        shop.binding.coinsLabel.performClick();
        idle();
        assertEquals(before + 1, BillingAdsJobsTest.coins("p1"));
        assertEquals(String.valueOf(before + 1), ((TextView) shop.findViewById(R.id.text_view_coins_count)).getText().toString());
    }

    @Test
    public void afterRefusalTheRewardedAdAsksForConsentAgainFirst() throws Exception {
        System.setProperty("game2048.consentRequired", "true");
        HomeActivity home = home();
        // Consent is refused at start. The shop's rewarded ad then asks again before it shows, and
        // accepting records YES and still pays the coin.
        answerForm(false);
        assertEquals(AdsShowState.NO, consent());
        GetCoinsActivity shop = shop(home);
        int before = BillingAdsJobsTest.coins("p1");
        shop.binding.coinsLabel.performClick();
        idle();
        answerForm(true);
        assertEquals(AdsShowState.YES, consent());
        assertEquals(before + 1, BillingAdsJobsTest.coins("p1"));
    }

    @Test
    public void soloShowsAnInterstitialBeforeAResetWhenTheRulesAllow() throws Exception {
        HomeActivity home = home();
        // A sample percent of 100 is stored before the solo screen is built, and the interstitial
        // is then loaded. At 0, in the next test, it is not.
        edit(p -> p.set(PreferencesKeys.longKey("adsSamplePercent"), 100L));
        Play2048Activity solo = solo(home);
        assertNotNull(solo.getAdsHelper().interstitialAd);
        // Gives the game a nonzero score, so the reset's effect shows as the drop to 0. The reset
        // opens an AlertDialog, which is confirmed below.
        solo.gameView.game.score = 8;
        solo.findViewById(R.id.icon_text_view_reset).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The interstitial has been shown and used up. The stored last-shown time is less than a
        // minute old, the board is reset, and undosUsed reads 1.
        assertNull(solo.getAdsHelper().interstitialAd);
        long shown = (Long) run((scope, c) -> ads.AdsPreferencesKt.LastAdsShownTime().invoke(repository().getDataStore(), (Continuation) c));
        assertTrue(System.currentTimeMillis() - shown < 60_000);
        assertEquals(0, solo.gameView.game.score);
        assertEquals(1, solo.createViewModel().undosUsed);
    }

    @Test
    public void noInterstitialIsLoadedWhenTheSampleSaysNo() throws Exception {
        HomeActivity home = home();
        edit(p -> p.set(PreferencesKeys.longKey("adsSamplePercent"), 0L));
        assertNull(solo(home).getAdsHelper().interstitialAd);
    }

    @Test
    public void anInterstitialWaitsTheMinimumIntervalAfterTheLastOne() throws Exception {
        home();
        // With the last ad 2 minutes ago, checkWithinInterval is false; with it 4 minutes ago,
        // true. The minimum gap is therefore above 2 minutes and at most 4.
        long last = System.currentTimeMillis() - 2 * 60_000;
        assertEquals(false, run((scope, c) -> repository().checkWithinInterval(last, false, (Continuation) c)));
        assertEquals(true, run((scope, c) -> repository().checkWithinInterval(last - 2 * 60_000, false, (Continuation) c)));
        edit(p -> p.set(PreferencesKeys.booleanKey("user_has_consent_to_receive_ads"), false));
        // With the ads-consent flag stored as false, even a last time of 0 gives false.
        assertEquals(false, run((scope, c) -> repository().checkWithinInterval(0L, false, (Continuation) c)));
    }

    @Test
    public void theFirstAdWaitsTheDelayAfterConsent() throws Exception {
        home();
        // Consent is given now with a 60,000 ms delay, so shouldShowWithChecks is false. With the
        // delay set to 0, the same check passes.
        edit(p -> {
            p.set(PreferencesKeys.longKey("adsSamplePercent"), 100L);
            p.set(PreferencesKeys.longKey("consentTime"), System.currentTimeMillis());
            p.set(PreferencesKeys.longKey("adsDelayAfterConsent"), 60_000L);
        });
        assertEquals(false, run((scope, c) -> repository().shouldShowWithChecks(false, (Continuation) c)));
        edit(p -> p.set(PreferencesKeys.longKey("adsDelayAfterConsent"), 0L));
        assertEquals(true, run((scope, c) -> repository().shouldShowWithChecks(false, (Continuation) c)));
    }

    @Test
    public void aPaidAdFreePlayerSeesNoAds() throws Exception {
        HomeActivity home = home();
        // The paid flag wins over a sample of 100. Neither ad is loaded, the interstitial is not
        // ready, and onCancel only shows the "No ads available right now" toast.
        edit(p -> {
            p.set(PreferencesKeys.longKey("adsSamplePercent"), 100L);
            p.set(PreferencesKeys.booleanKey("user_has_paid_to_remove_ads"), true);
        });
        Play2048Activity solo = solo(home);
        assertNull(solo.getAdsHelper().interstitialAd);
        assertNull(solo.getAdsHelper().rewardedAd);
        assertFalse(solo.isInterstitialReady());
        solo.onCancel();
        idle();
        assertEquals("No ads available right now", ShadowToast.getTextOfLatestToast());
    }
}
