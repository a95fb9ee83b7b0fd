/*
 * Resolves the manifest's launcher intent, checks that it names SplashActivity, then builds that
 * activity from the same intent and checks that its sign-in button is on screen.
 */
package com.velrobex.game2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.velrobex.game2048.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its manifest's launcher, through MyApplication, to the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsTheSplashScreen() throws Exception {
        // The cast throws if the application class in the manifest is not MyApplication.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertEquals(SplashActivity.class.getName(), launcher.activityInfo.name);

        Activity splash = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        View signIn = splash.findViewById(R.id.button_signin);
        // isShown is true only when the button and all its ancestors are visible and attached.
        assertTrue(signIn.isShown());
    }
}
