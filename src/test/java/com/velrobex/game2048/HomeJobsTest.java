/*
 * Drives HomeActivity under Robolectric with the player fixed to Ann/p1 through system properties.
 * The tests check where each home button leads, which buttons ask a signed-out player to sign in,
 * the coin dialog and balance, and the players-online count. Each test builds a fresh Home through
 * home(), which can also click sign-in, then taps views through tap(). tap() clicks, drains the
 * main looper and takes the next launched intent. The database object and the coin helpers'
 * references are static, so setUp drops them before each test and one test's writes cannot reach
 * another.
 */
package com.velrobex.game2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.database.FirebaseDatabase;
import com.velrobex.game2048.data.local.CoinSyncHelper;
import com.velrobex.game2048.data.local.OfficialPuzzleSuccessStore;
import com.velrobex.game2048.ui.home.HomeActivity;
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyActivity;
import com.velrobex.game2048.ui.play2048.Play2048Activity;
import com.velrobex.game2048.ui.puzzlemode.PuzzleModeActivity;
import com.velrobex.game2048.ui.settings.SettingsActivity;
import com.velrobex.game2048.ui.timeattack.TimeAttackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Home: the menu and its buttons, the sign-in gates, the coins balance, players online. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Before
    public void setUp() throws Exception {
        // The name and id set here reappear in the paths the tests read back, such as
        // users/p1/coins and onlineUsers/p1.
        System.setProperty("game2048.playerName", "Ann");
        System.setProperty("game2048.playerId", "p1");
        // The database and the coin listener are process-wide: every test starts from an empty tree.
        java.lang.reflect.Field instance = FirebaseDatabase.class.getDeclaredField("instance");
        // setAccessible is needed to write the non-public field, and set(null, null) works only
        // because the field is static.
        instance.setAccessible(true);
        instance.set(null, null);
        // These static references are cleared too, since they would otherwise keep pointing at the
        // database instance dropped above.
        CoinSyncHelper.coinsRef = null;
        CoinSyncHelper.userId = null;
        OfficialPuzzleSuccessStore.databaseRef = null;
    }

    @After
    public void tearDown() {
        // Cleared after each test so the properties do not leak into other test classes run in the
        // same JVM.
        System.clearProperty("game2048.playerName");
        System.clearProperty("game2048.playerId");
    }

    private static void idle() {
        // Runs every task already queued on Robolectric's main looper, so posted work and database
        // callbacks finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeActivity home(boolean signIn) {
        // setup() takes the activity through create, start, resume and visible; the idle after it
        // lets the start-up work queued on the looper complete.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        if (signIn) {
            // With signIn false, Home stays signed out, which the sign-in gate test and the second
            // Home in playersOnlineShowFromThreeUp rely on.
            home.findViewById(R.id.button_sign_in).performClick();
            idle();
        }
        return home;
    }

    private static ShadowActivity.IntentForResult tap(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        idle();
        // Returns null when the click launched nothing; each call consumes the intent it returns,
        // so consecutive taps see only their own launches.
        return shadowOf(home).getNextStartedActivityForResult();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails outright when the latest dialog was closed, rather than reading text from a stale
        // one.
        assertTrue(dialog.isShowing());
        // The text is read from the framework's message view, android.R.id.message, where an
        // AlertDialog shows its message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String coins(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.text_view_coins_count)).getText().toString();
    }

    @Test
    public void menuOpensAndBackClosesItFirst() {
        HomeActivity home = home(true);
        FloatingActionMenu menu = home.findViewById(R.id.menu_fab);
        assertEquals(View.VISIBLE, menu.getVisibility());
        home.findViewById(R.id.menu_fab_button).performClick();
        idle();
        assertTrue(menu.isOpened());
        // The first back only closes the open menu and leaves Home running; only the second back
        // finishes the activity.
        home.onBackPressed();
        idle();
        assertFalse(menu.isOpened());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachButtonLeadsToItsScreen() {
        HomeActivity home = home(true);
        // The buttons are tapped one after another on the same Home; an absent funMode extra reads
        // as false, so the solo check passes whether the flag is missing or false.
        Intent solo = tap(home, R.id.button_achievements).intent;
        assertEquals(Play2048Activity.class.getName(), solo.getComponent().getClassName());
        assertFalse(solo.getBooleanExtra("funMode", false));
        Intent fun = tap(home, R.id.button_fun_mode).intent;
        assertEquals(Play2048Activity.class.getName(), fun.getComponent().getClassName());
        assertTrue(fun.getBooleanExtra("funMode", false));
        assertEquals(TimeAttackActivity.class.getName(), tap(home, R.id.button_settings).intent.getComponent().getClassName());
        assertEquals(PuzzleModeActivity.class.getName(), tap(home, R.id.button_leaderboard).intent.getComponent().getClassName());
        ShadowActivity.IntentForResult settings = tap(home, R.id.icon_text_view_store);
        assertEquals(SettingsActivity.class.getName(), settings.intent.getComponent().getClassName());
        // Only the Settings launch is checked for a request code, 12002.
        assertEquals(12002, settings.requestCode);
        assertEquals(MultiplayerLobbyActivity.class.getName(), tap(home, R.id.button_continue).intent.getComponent().getClassName());
    }

    @Test
    public void signedOutFunPuzzleAndMultiplayerAskToSignIn() {
        HomeActivity home = home(false);
        // A signed-out tap launches nothing, so tap() returns null, and a dialog with the matching
        // sign-in message appears instead.
        assertNull(tap(home, R.id.button_fun_mode));
        assertEquals(home.getString(R.string.sign_in_required_fun_mode_game_dialog_message), dialogMessage());
        assertNull(tap(home, R.id.button_leaderboard));
        assertEquals(home.getString(R.string.sign_in_required_puzzle_game_dialog_message), dialogMessage());
        assertNull(tap(home, R.id.button_continue));
        assertEquals(home.getString(R.string.sign_in_required_multiplayer_dialog_message), dialogMessage());
    }

    @Test
    public void coinInfoDialogShowsTheFourteenRemoteConfigValues() {
        HomeActivity home = home(true);
        tap(home, R.id.coins_count_view);
        String message = dialogMessage();
        // String.split drops trailing empty strings, so a final newline does not add to the 15
        // counted lines.
        assertEquals(15, message.split("\n").length);
        assertTrue(message.contains("512 tile (solo): 5"));
        assertTrue(message.contains("Undo a move: -5"));
        assertTrue(message.contains("Builder reward per promotion: 5"));
    }

    @Test
    public void newPlayerIsSeededFromRemoteConfigAndTheBalanceReachesPlay2048() {
        HomeActivity home = home(true);
        // A first-time player's balance shows 100 on Home right after sign-in.
        assertEquals("100", coins(home));
        // Compared as the Long 100, so an Integer value at that path would fail the equals check.
        assertEquals(100L, FirebaseDatabase.getInstance().c.get("users/p1/coins"));
        // Play2048Activity is built on its own, after Home, and must show the same 100.
        Play2048Activity play = Robolectric.buildActivity(Play2048Activity.class).setup().get();
        idle();
        assertEquals("100", coins(play));
    }

    @Test
    public void aSpendIsAddedToTheStoredBalanceAndShown() {
        HomeActivity home = home(true);
        // A one-slot array lets the anonymous callback, which can only capture effectively final
        // locals, hand the result back.
        int[] reported = {0};
        // Spending 20 from the seeded 100: the callback receives 100 + (-20) = 80, and Home's coin
        // text changes to 80 as well.
        CoinSyncHelper.loadCoins("p1", -20, new com.velrobex.game2048.data.local.CoinsCallback() {
            @Override public void onSuccess2(int coins) { reported[0] = coins; }
            @Override public void onError(String message) { }
        });
        idle();
        assertEquals(80, reported[0]);
        assertEquals("80", coins(home));
    }

    @Test
    public void playersOnlineShowFromThreeUp() {
        // The first Home signs the player in; the activity itself is not kept.
        home(true);
        // The player's presence is published once the player is known, by the next Home.
        HomeActivity home = home(false);
        // The online count is shown in the view with id text_view_coins.
        TextView online = home.findViewById(R.id.text_view_coins);
        assertEquals("Ann", FirebaseDatabase.getInstance().c.get("onlineUsers/p1"));
        FirebaseDatabase.getInstance().getReference("onlineUsers/p2").setValue("Bob");
        idle();
        // Two players online, p1 and p2, keep the count hidden; the third entry makes it visible
        // with the text "3 players online".
        assertEquals(View.GONE, online.getVisibility());
        FirebaseDatabase.getInstance().getReference("onlineUsers/p3").setValue("Cy");
        idle();
        assertEquals(View.VISIBLE, online.getVisibility());
        assertEquals("3 players online", online.getText().toString());
    }
}
