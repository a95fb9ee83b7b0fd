/*
 * Drives the puzzle screens under Robolectric: the board-size chooser, the official list for a
 * size, playing its first puzzle, and buying hints with coins. setUp points the database at a JSON
 * file, puts back the data version and a balance of 100, and signs in through the splash screen.
 * Tests go from list() to firstPuzzle(), which lays out the list, taps its first card and builds
 * the puzzle activity from the intent the list started for a result. That intent stays in the
 * static field started, so a test can hand a result back to the list.
 */
package com.velrobex.game2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.ValueMapper;
import com.google.firebase.database.FirebaseDatabase;
import com.velrobex.game2048.data.local.OfficialPuzzleSuccessStore;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleActivity;
import com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListActivity;
import com.velrobex.game2048.ui.puzzlemode.PuzzleModeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/** The puzzle jobs: mode chooser, official list, playing an official puzzle, hints. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleJobsTest {
    @Before
    public void setUp() {
        System.setProperty("game2048.playerName", "Ann");
        System.setProperty("game2048.playerId", "p1");
        System.setProperty("game2048.database", "stubs/official-puzzles.json");
        // The database lives for the process: the puzzle pages and the balance are put back for each test.
        Map<?, ?> seed = (Map<?, ?>) ValueMapper.load("game2048.database", false);
        FirebaseDatabase.getInstance().getReference("offi_puz_data_version").setValue(seed.get("offi_puz_data_version"));
        // Every test starts at 100 coins, and the hint tests count down from there, for example
        // 100 to 95 after one hint.
        coins(100);
        // Signed in on the splash screen, as the player is before Home shows the puzzle button.
        Activity home = Robolectric.buildActivity(com.velrobex.game2048.ui.splash.SplashActivity.class).setup().get();
        idle();
        home.findViewById(R.id.button_signin).performClick();
        idle();
        // Answers the sign-in request with RESULT_OK and an empty Intent, as after a successful
        // sign-in, so the player is p1 for the coin path.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        idle();
    }

    @After
    public void tearDown() {
        System.clearProperty("game2048.playerName");
        System.clearProperty("game2048.playerId");
        System.clearProperty("game2048.database");
    }

    private static void coins(long n) {
        FirebaseDatabase.getInstance().getReference("users/p1/coins").setValue(n);
        idle();
    }

    private static long storedCoins() {
        // A one-element array, because the anonymous listener can only write into a captured,
        // effectively final local through an object.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference("users/p1/coins").addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) {
            }
        });
        // Lets the listener fire before the read. If it never fired, value[0] stays null and the
        // cast and unboxing throw.
        idle();
        return ((Number) value[0]).longValue();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static OfficialPuzzleListActivity list(int size) {
        // Page 1 of the given board size: the same two extras the mode buttons send.
        Intent intent = new Intent().putExtra("puzzleBoardSize", size).putExtra("puzzlePageNumber", 1);
        OfficialPuzzleListActivity list = Robolectric.buildActivity(OfficialPuzzleListActivity.class, intent).setup().get();
        idle();
        return list;
    }

    private static String cards(Activity list) {
        RecyclerView grid = ((app.binding.OfficialPuzzleListBinding) ((OfficialPuzzleListActivity) list).binding).puzzleList;
        // A RecyclerView makes no child views until measured and laid out. The fixed 480x800 frame
        // creates the visible cards, and only cards that fit in it are read. The result is one
        // "title: subtitle; " per card, for example "Level 1: Not solved; Level 2: Locked; ".
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            text.append(((TextView) card.findViewById(R.id.text_view_title)).getText()).append(": ")
                    .append(((TextView) card.findViewById(R.id.text_view_subtitle)).getText()).append("; ");
        }
        return text.toString();
    }

    /**
     * Overwritten by each firstPuzzle call. The solving test passes it back to the list with a
     * result.
     */
    private static Intent started;

    /** Opens the 3x3 list, taps the first card and starts the puzzle screen it asked for. */
    private static OfficialPuzzleActivity firstPuzzle(OfficialPuzzleListActivity list) {
        RecyclerView grid = ((app.binding.OfficialPuzzleListBinding) ((OfficialPuzzleListActivity) list).binding).puzzleList;
        // Called for its layout side effect, so that child 0 exists before it is clicked.
        cards(list);
        grid.getChildAt(0).performClick();
        // The card starts the puzzle for a result, which is how the list learns to refresh when
        // the puzzle screen closes.
        started = shadowOf(list).getNextStartedActivityForResult().intent;
        OfficialPuzzleActivity puzzle = Robolectric.buildActivity(OfficialPuzzleActivity.class, started).setup().get();
        idle();
        return puzzle;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String button(Dialog d) {
        // button1 is the dialog's positive button.
        return ((TextView) d.findViewById(android.R.id.button1)).getText().toString();
    }

    private static String dialogText(Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private static void hintMenu(OfficialPuzzleActivity puzzle) {
        // Calls the menu handler directly with a RoboMenuItem carrying menu_hint, so no toolbar is
        // needed.
        puzzle.onOptionsItemSelected(new RoboMenuItem(R.id.menu_hint));
        idle();
    }

    private static void positive() {
        dialog().findViewById(android.R.id.button1).performClick();
        idle();
    }

    // --- the jobs ---

    @Test
    public void modeButtonsOpenTheOfficialListOfTheirSize() {
        PuzzleModeActivity mode = Robolectric.buildActivity(PuzzleModeActivity.class).setup().get();
        // The 4x4 button asks for the list of size 4 at page 1. The activity is only recorded, not
        // built.
        mode.findViewById(R.id.button_puzzle_4x4).performClick();
        Intent started = shadowOf(mode).getNextStartedActivity();
        assertEquals(OfficialPuzzleListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("puzzleBoardSize", 0));
        assertEquals(1, started.getIntExtra("puzzlePageNumber", 0));
    }

    @Test
    public void officialListShowsThePagePuzzlesInOrderWithTheirState() {
        OfficialPuzzleListActivity list = list(3);
        // Page 1 of the 3x3 list, in order: the first level is open but unsolved, and the second
        // stays locked until the first is solved.
        assertEquals("Level 1: Not solved; Level 2: Locked; ", cards(list));
    }

    @Test
    public void solvingWithinTheLimitRecordsSuccessAndTheListShowsItSolved() {
        OfficialPuzzleListActivity list = list(3);
        OfficialPuzzleActivity puzzle = firstPuzzle(list);
        // The first 3x3 puzzle's target tile is 8, with 2 moves allowed. Two lefts reach it.
        assertEquals("8", text(puzzle, R.id.text_view_target));
        assertEquals("2", text(puzzle, R.id.text_view_moves_left));
        puzzle.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        puzzle.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        idle();
        assertTrue(puzzle.gameController.game.isGameWon());
        // A win records a success under the puzzle's id, which the list reads to mark the level
        // solved.
        assertTrue(OfficialPuzzleSuccessStore.getSuccessRecords(puzzle).containsKey(puzzle.puzzleId));

        puzzle.onBackPressed();
        idle();
        assertTrue(puzzle.isFinishing());
        // The list gets a cancelled result. Its refresh still shows Level 1 solved and Level 2 now
        // unlocked, so the state it shows comes from the stored records rather than from the
        // result code.
        shadowOf(list).receiveResult(started, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("Level 1: Solved; Level 2: Not solved; ", cards(list));
    }

    @Test
    public void runningOutOfMovesEndsThePuzzleUnsolved() {
        OfficialPuzzleActivity puzzle = firstPuzzle(list(3));
        puzzle.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        puzzle.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        // Down then up use up both moves without reaching 8. Advancing the clock 300 ms lets
        // delayed work run, so the moves-left label reads 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("0", text(puzzle, R.id.text_view_moves_left));
        assertTrue(puzzle.gameController.game.isGameOver());
        assertFalse(puzzle.gameController.game.isGameWon());
        // The player is told by the restart button coming on, and nothing is recorded.
        assertTrue(puzzle.findViewById(R.id.icon_text_view_start_button).isEnabled());
        assertTrue(OfficialPuzzleSuccessStore.getSuccessRecords(puzzle).isEmpty());
    }

    @Test
    public void hintsCostCoinsAndComeInOrderUpToTheWholeSolution() {
        OfficialPuzzleActivity puzzle = firstPuzzle(list(3));
        // The coin count on screen starts at the 100 put in place by setUp.
        assertEquals("100", text(puzzle, R.id.text_view_coins_count));
        hintMenu(puzzle);
        assertEquals("A hint costs 5 coins. Buy one?", dialogText(dialog()));
        positive();
        // Confirming the price charges 5 coins (100 to 95), and the dialog then shows the first
        // step of the solution.
        assertEquals(95, storedCoins());
        assertEquals("←", dialogText(dialog()));
        positive();
        // Each further purchase adds the next step to the same dialog, so the arrows accumulate in
        // order.
        assertEquals("← ←", dialogText(dialog()));
        positive();
        assertEquals(85, storedCoins());
        assertEquals("← ←", dialogText(dialog()));
        // With both steps of the two-move solution shown, the positive button reads OK rather than
        // offering another purchase.
        assertEquals(puzzle.getString(R.string.ok), button(dialog()));
        // Once the whole solution is bought, asking again costs nothing.
        hintMenu(puzzle);
        // After the whole solution is bought, opening the hint menu again leaves the balance at
        // 85.
        assertEquals(85, storedCoins());
    }

    // --- the rules ---

    @Test
    public void aHintWithTooFewCoinsIsRefusedAndAnAdOffered() {
        // Set before the puzzle opens, so the screen starts with 3 coins.
        coins(3);
        OfficialPuzzleActivity puzzle = firstPuzzle(list(3));
        hintMenu(puzzle);
        positive();
        // The refusal quotes the price, 5, and the balance, 3, and offers an ad through its
        // positive button. No coins are taken and no hint is counted.
        assertTrue(dialogText(dialog()).startsWith("A hint costs 5 coins; you have 3."));
        assertEquals("Watch ad", button(dialog()));
        assertEquals(3, storedCoins());
        assertEquals(0, puzzle.getViewModel().hintsUsed);
    }

    @Test
    public void boughtHintsAreKeptForThePuzzleAndNotChargedAgain() {
        OfficialPuzzleListActivity list = list(3);
        hintMenu(firstPuzzle(list));
        positive();
        assertEquals(95, storedCoins());
        // The same first puzzle is opened again as a new activity. Its hint menu shows the bought
        // step at once, without the price dialog, and the balance stays at 95.
        OfficialPuzzleActivity again = firstPuzzle(list);
        hintMenu(again);
        assertEquals("←", dialogText(dialog()));
        assertEquals(95, storedCoins());
    }
}
