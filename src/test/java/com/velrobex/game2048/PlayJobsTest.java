/*
 * Drives the solo, fun-mode and time-attack game screens under Robolectric, with each test first
 * signed in through the splash screen by signIn. The tests go from Home's buttons to the intent
 * they start, build the target activity from that intent, and replace its board through board().
 * They then move with key events or game.move, and call idle() so queued main-looper work and view
 * updates finish before the assertions. Coins are set in the database and by an EventBus post, so
 * the stored balance and the screen agree. signOut clears the player properties after each test.
 */
package com.velrobex.game2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import app.holders.IntHolder;
import com.velrobex.a2048.Tile;
import com.velrobex.game2048.ui.home.HomeActivity;
import com.velrobex.game2048.ui.play2048.Play2048Activity;
import com.velrobex.game2048.ui.timeattack.TimeAttackActivity;
import com.velrobex.game2048.ui.timeattack.TimeAttackViewModel;
import com.velrobex.game2048.ui.splash.SplashActivity;

import game.GridState;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Classic 2048, fun mode and time attack, played from Home. */
@RunWith(RobolectricTestRunner.class)
public class PlayJobsTest {
    @Before
    public void signIn() {
        // Set before the splash screen is built, so sign-in runs with player id p1, the same id in
        // the users/p1/coins path that setCoins and coins() use.
        System.setProperty("game2048.playerName", "Ann");
        System.setProperty("game2048.playerId", "p1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The sign-in click starts an activity for a result. The test takes that request and
        // answers it with RESULT_OK and an empty Intent, so the splash screen carries on as after
        // a successful sign-in.
        splash.findViewById(R.id.button_signin).performClick();
        // Lets work queued by the click run, so that the started-for-result request exists before
        // it is read.
        idle();
        Intent signIn = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        idle();
    }

    @After
    public void signOut() {
        // Cleared so that the signed-in player does not carry into later tests run in the same
        // JVM.
        System.clearProperty("game2048.playerName");
        System.clearProperty("game2048.playerId");
    }

    /**
     * Under Robolectric's paused looper, posted work stays queued until the test idles the main
     * looper, so every step whose effect is asserted next is followed by this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home's button opens the screen its intent names; returns that intent. */
    private static Intent fromHome(int button) {
        // A fresh Home each call. The click's intent is only recorded by the shadow, not launched,
        // so the caller builds the target activity itself from the returned intent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.findViewById(button).performClick();
        idle();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Puts the values of each column (0 for an empty cell) on the board. */
    private static void board(GridState game, int[]... columns) {
        // A new empty 4x4 array drops every old tile, so cells not given stay empty. For example,
        // board(game, {2,0,0,0}, {2,0,0,0}) leaves only two 2s, at (0,0) and (1,0): the outer
        // index is x and the inner index is y.
        game.grid.field = new Tile[4][4];
        for (int x = 0; x < columns.length; x++) {
            for (int y = 0; y < columns[x].length; y++) {
                // Zeros are skipped so those cells stay null, which value() reads back as 0.
                if (columns[x][y] > 0) {
                    game.grid.insertTile(new Tile(x, y, columns[x][y]));
                }
            }
        }
    }

    /** The SCORE card (text_view_high_score) or the BEST card (text_view_score) as shown. */
    private static String card(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int value(GridState game, int x, int y) {
        Tile tile = game.grid.field[x][y];
        // A null cell reads as 0, the same encoding that board() takes.
        return tile == null ? 0 : tile.getValue();
    }

    /** The player's balance in the database and, as the coins event brings it, on the open screen. */
    private static void setCoins(long coins) {
        // The database write sets the stored balance. The IntHolder post carries the same number
        // to the open screen, so both start equal before an undo or a payout changes them.
        FirebaseDatabase.getInstance().getReference("users/p1/coins").setValue(coins);
        EventBus.getDefault().post(new IntHolder((int) coins));
        idle();
    }

    private static long coins() {
        // Widened through Number so the read works whether the stored balance comes back as an
        // Integer or a Long.
        return ((Number) FirebaseDatabase.getInstance().c.get("users/p1/coins")).longValue();
    }

    @Test
    public void soloGameFromHomeMovesMergesScoresAndComesBack() {
        // Home's button_achievements opens the solo game screen. The intent is kept to rebuild the
        // same screen later.
        Intent intent = fromHome(R.id.button_achievements);
        assertEquals(Play2048Activity.class.getName(), intent.getComponent().getClassName());
        ActivityController<Play2048Activity> controller = Robolectric.buildActivity(Play2048Activity.class, intent).setup();
        Play2048Activity play = controller.get();
        GridState game = play.gameView.game;
        board(game, new int[] {2, 0, 0, 0}, new int[] {2, 0, 0, 0});
        // Left on two 2s side by side in row 0 merges them into a 4 at (0,0). The assertions below
        // find 2 occupied cells (the merged tile plus one spawned) and a score of 4.
        play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        idle();
        assertEquals(4, value(game, 0, 0));
        assertEquals(2, game.grid.getOccupiedCells().size());
        assertEquals("4", ((TextView) play.findViewById(R.id.text_view_score)).getText().toString());

        // A full teardown, so the rebuilt activity has to restore the board and score from what it
        // saved rather than from the live game object.
        controller.pause().stop().destroy();
        Play2048Activity again = Robolectric.buildActivity(Play2048Activity.class, intent).setup().get();
        idle();
        assertEquals(4, value(again.gameView.game, 0, 0));
        assertEquals(4, again.gameView.game.score);
        // Both cards show 4, because the only score ever made, 4, is also the best.
        assertEquals("4", card(again, R.id.text_view_high_score));
        assertEquals("4", card(again, R.id.text_view_score));
    }

    @Test
    public void resetWithNoAdReadyStartsOneNewGame() {
        Play2048Activity play = Robolectric.buildActivity(Play2048Activity.class, fromHome(R.id.button_achievements)).setup().get();
        // With no interstitial ready, confirming the reset goes straight to the new game.
        play.getAdsHelper().interstitialAd = null;
        GridState game = play.gameView.game;
        // The 64 marks the old game: after the reset, no tile above 4 may remain.
        board(game, new int[] {2, 0, 0, 0}, new int[] {2, 0, 0, 0}, new int[] {64, 0, 0, 0});
        // Merges the two 2s into a 4 at (0,0), as the refused-undo test below confirms.
        game.move(3);
        play.findViewById(R.id.icon_text_view_reset).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        // A new game holds just its two starting tiles, each a 2 or a 4, and the score card reads
        // 0.
        assertEquals(2, game.grid.getOccupiedCells().size());
        assertTrue(game.grid.greatestValue() <= 4);
        assertEquals("0", card(play, R.id.text_view_high_score));
        assertEquals(1, play.createViewModel().undosUsed);

        // A finished game resets without asking.
        board(game, new int[] {64, 0, 0, 0});
        // Marking the game lost is what lets reset skip the confirmation: no dialog button is
        // pressed below.
        game.gameState = GridState.STATE_LOST;
        play.findViewById(R.id.icon_text_view_reset).performClick();
        idle();
        assertEquals(2, game.grid.getOccupiedCells().size());
        assertTrue(game.grid.greatestValue() <= 4);
    }

    @Test
    public void funModeUndoTakesCoinsAndRestoresTheBoard() {
        Intent intent = fromHome(R.id.button_fun_mode);
        // Home's fun-mode button sets the funMode extra that switches the same play screen into
        // its coin-charging mode.
        assertTrue(intent.getBooleanExtra("funMode", false));
        Play2048Activity play = Robolectric.buildActivity(Play2048Activity.class, intent).setup().get();
        // 20 coins. The undo costs 5, so 15 are expected at the end.
        setCoins(20);
        GridState game = play.gameView.game;
        board(game, new int[] {2, 0, 0, 0}, new int[] {2, 0, 0, 0});
        game.move(3);
        play.findViewById(R.id.icon_text_view_undo).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, value(game, 0, 0));
        assertEquals(2, value(game, 1, 0));
        assertEquals(0, game.score);
        assertEquals("0", card(play, R.id.text_view_high_score));
        assertEquals(15, coins());
    }

    @Test
    public void undoWithoutEnoughCoinsIsRefused() {
        // Built directly with the funMode extra, without going through Home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Play2048Activity.class).putExtra("funMode", true);
        Play2048Activity play = Robolectric.buildActivity(Play2048Activity.class, intent).setup().get();
        // 3 coins is below the undo price of 5 that the refusal message quotes.
        setCoins(3);
        GridState game = play.gameView.game;
        board(game, new int[] {2, 0, 0, 0}, new int[] {2, 0, 0, 0});
        game.move(3);
        play.findViewById(R.id.icon_text_view_undo).performClick();
        idle();
        Dialog undo = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) undo).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        // The refused undo leaves the merged 4 and the balance of 3 as they were.
        assertEquals(4, value(game, 0, 0));
        assertEquals(3, coins());
        Dialog refusal = ShadowDialog.getLatestDialog();
        // The refusal appears as a second dialog rather than as text in the undo dialog. Its
        // message is the string resource filled with the price, 5, and the balance, 3.
        assertNotSame(undo, refusal);
        TextView message = refusal.findViewById(android.R.id.message);
        assertEquals(play.getString(R.string.undo_dialog_not_enough_coins_message, 5, 3), message.getText().toString());
    }

    @Test
    public void bestScoreIsKeptAndSubmittedOncePerFiveSeconds() {
        // Built without an intent, so it runs in the default, non-fun mode.
        Play2048Activity play = Robolectric.buildActivity(Play2048Activity.class).setup().get();
        idle();
        // Two calls in quick succession: only the first is kept. The stored best and the score
        // sent to the leaderboard are both 300, not 500.
        play.updateWithThrottle(300);
        play.updateWithThrottle(500);
        assertEquals(300, PreferenceManager.getDefaultSharedPreferences(play).getLong("high score", 0));
        play.createViewModel().openLeaderboard(false);
        idle();
        Intent leaderboard = shadowOf(play).getNextStartedActivity();
        assertEquals(300, leaderboard.getLongExtra("score", 0));
    }

    @Test
    public void timeAttackRoundFromHomeRunsDownAndEnds() {
        // In this app, Home's button_settings opens the time-attack screen.
        Intent intent = fromHome(R.id.button_settings);
        assertEquals(TimeAttackActivity.class.getName(), intent.getComponent().getClassName());
        TimeAttackActivity activity = Robolectric.buildActivity(TimeAttackActivity.class, intent).setup().get();
        idle();
        // The round waits behind a start dialog, and the clock runs only after its positive button
        // is pressed.
        androidx.appcompat.app.AlertDialog start = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(start.isShowing());
        start.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        TimeAttackViewModel model = activity.createViewModel();
        // The bounds allow up to one second to pass between starting the 60-second timer and this
        // read.
        long left = model.deadlineMillis - System.currentTimeMillis();
        assertTrue(model.timerRunning && left > 59000 && left <= 60000);

        GridState game = activity.gameView.game;
        board(game, new int[] {2, 0, 0, 0}, new int[] {2, 0, 0, 0});
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        // Checked before idle(): the key event updates the score directly, while the best card's
        // text needs the looper to run.
        assertEquals(4, game.score);
        idle();
        TextView best = activity.findViewById(R.id.square_score_view).findViewById(R.id.text_view_score);
        assertTrue(best.isShown());
        assertEquals("4", best.getText().toString());

        // The deadline is moved 1 ms into the past, so the callback invoked next finds the time
        // used up. The game then ends, the displayed time drops to 0, and the score of 4 is stored
        // as the time-attack best.
        model.deadlineMillis = System.currentTimeMillis() - 1;
        new app.dispatch.DispatchLambda(model, 24).invoke(0L);
        idle();
        assertTrue(game.isGameOver());
        assertTrue(model.gameOver.get());
        assertEquals(0, model.displayTime.get());
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(activity).getLong("time attack high score", 0));
    }

    @Test
    public void leavingAndReturningBeforeStartKeepsTheClockStopped() {
        ActivityController<TimeAttackActivity> screen = Robolectric.buildActivity(TimeAttackActivity.class, fromHome(R.id.button_settings)).setup();
        idle();
        // Pausing and resuming before the start dialog is answered must neither start the clock
        // nor dismiss the dialog.
        screen.pause().resume();
        idle();
        assertFalse(screen.get().createViewModel().timerRunning);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void countdownIsCappedAt61Seconds() {
        TimeAttackViewModel model = Robolectric.buildActivity(TimeAttackActivity.class).setup().get().createViewModel();
        // Asks for 90 seconds. The deadline still lands at most 61000 ms ahead.
        model.startTimer(90000);
        assertTrue(model.deadlineMillis - System.currentTimeMillis() <= 61000);
    }

    @Test
    public void aNewGreatestTileAddsFourSecondsAndPaysCoinsAt128() {
        TimeAttackActivity activity = Robolectric.buildActivity(TimeAttackActivity.class, fromHome(R.id.button_settings)).setup().get();
        setCoins(10);
        TimeAttackViewModel model = activity.createViewModel();
        // 2.5 seconds on the clock, then two 64s merge into 128, a new greatest tile. This adds
        // 4000 ms, so about 6500 ms are left, and the lower bound allows for time spent. It also
        // pays 1 coin, from 10 to 11.
        model.startTimer(2500);
        GridState game = activity.gameView.game;
        board(game, new int[] {64, 0, 0, 0}, new int[] {64, 0, 0, 0});
        game.move(3);
        idle();
        long left = model.deadlineMillis - System.currentTimeMillis();
        assertTrue(left > 6000 && left <= 6500);
        assertEquals(11, coins());
    }
}
