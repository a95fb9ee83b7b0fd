package com.velrobex.game2048;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.velrobex.game2048.ui.home.HomeActivity;
import com.velrobex.game2048.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AuthSettingsJobsTest {
    @Before
    public void player() {
        System.setProperty("game2048.playerName", "Ann");
        System.setProperty("game2048.playerId", "p1");
    }

    @After
    public void noPlayer() {
        System.clearProperty("game2048.playerName");
        System.clearProperty("game2048.playerId");
    }

    /** Lets the main looper and the background work it waits on (DataStore) finish. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the splash as the launcher does and signs in through its button; returns the next started activity. */
    static Intent signInFromSplash(Activity splash) throws Exception {
        splash.findViewById(R.id.button_signin).performClick();
        idle();
        ShadowActivity.IntentForResult chooser = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", chooser.intent.getAction());
        shadowOf(splash).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        idle();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void signInFromSplashOpensHome() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = signInFromSplash(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void secondStartSignsInWithTheStoredUser() throws Exception {
        signInFromSplash(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signOutFromSettingsShowsSignedOutHome() throws Exception {
        Intent home = signInFromSplash(Robolectric.buildActivity(SplashActivity.class).setup().get());
        org.robolectric.android.controller.ActivityController<HomeActivity> hc = Robolectric.buildActivity(HomeActivity.class, home).setup();
        idle();
        HomeActivity h = hc.get();
        System.out.println("signin btn before " + h.findViewById(R.id.button_sign_in).getVisibility() + " user " + h.currentUser);
        h.findViewById(R.id.icon_text_view_store).performClick();
        idle();
        ShadowActivity.IntentForResult settingsIntent = shadowOf(h).getNextStartedActivityForResult();
        assertEquals(12002, settingsIntent.requestCode);
        com.velrobex.game2048.ui.settings.SettingsActivity s = Robolectric.buildActivity(com.velrobex.game2048.ui.settings.SettingsActivity.class, settingsIntent.intent).setup().get();
        idle();
        androidx.preference.PreferenceFragmentCompat f = (androidx.preference.PreferenceFragmentCompat) s.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        f.findPreference(s.getString(R.string.sign_out_key)).performClick();
        idle();
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(s.isFinishing());
        hc.pause();
        shadowOf(h).receiveResult(settingsIntent.intent, shadowOf(s).getResultCode(), null);
        hc.resume();
        idle();
        h.binding.executePendingBindings(); System.out.println("signedIn " + h.getViewModel().signedIn.get() + " soundEnabled " + ((services.GameServices) h.getViewModel().dataManager).soundEnabled + " isSignedIn " + ((services.GameServices) h.getViewModel().dataManager).isSignedIn()); System.out.println("signin btn after " + h.findViewById(R.id.button_sign_in).getVisibility() + " user " + h.currentUser);
        assertTrue(h.findViewById(R.id.button_sign_in).isShown());
    }
}
