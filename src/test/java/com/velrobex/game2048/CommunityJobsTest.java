/*
 * Robolectric tests for community puzzles. Before each test the player p1 is given 100 coins,
 * signs in from the splash screen, and the home screen is started from the intent that the splash
 * screen launched. After each test all puzzle documents and the user and attempt nodes are
 * removed, and CoinSyncHelper's static state is reset. GallaDexActivity is opened by list type: 0
 * public, 1 the player's own puzzles, 2 promoted, 3 deleted. The tests seed Firestore with fixed
 * 3x3 puzzles and drive the real screens. Small helpers lay out lists, press dialog buttons, pick
 * dialog list items and send taps, and each of them first idles the main looper.
 */
package com.velrobex.game2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.velrobex.game2048.data.local.CoinSyncHelper;
import com.velrobex.game2048.data.model.FirestorePuzzle;
import com.velrobex.game2048.data.model.PuzzleGame;
import com.velrobex.game2048.ui.galladex.GallaDexActivity;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderActivity;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

/** Community puzzles: the lists, a card's actions, the tester, playing a player's puzzle, the builder. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    @Before
    public void signIn() {
        System.setProperty("game2048.playerName", "Ann");
        System.setProperty("game2048.playerId", "p1");
        // 100 coins is the starting balance; the builder tests expect 80 after a save (cost 20)
        // and 100 after a refused test.
        FirebaseDatabase.getInstance().getReference("users/p1/coins").setValue(100L);
        // Signed in on the splash screen, as the player is before reaching the puzzle screens.
        Activity splash = Robolectric.buildActivity(com.velrobex.game2048.ui.splash.SplashActivity.class).setup().get();
        idle();
        splash.findViewById(R.id.button_signin).performClick();
        idle();
        // Finishes the sign-in request that the button started, with RESULT_OK and an empty
        // intent.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        idle();
        // Home loads the player (id, name, balance).
        Robolectric.buildActivity(com.velrobex.game2048.ui.home.HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        idle();
    }

    @After
    public void signOut() {
        System.clearProperty("game2048.playerName");
        System.clearProperty("game2048.playerId");
        // Deletes each stored puzzle so every test starts with an empty collection.
        for (DocumentSnapshot d : puzzles().get().getResult().getDocuments()) puzzles().document(d.getId()).delete();
        FirebaseDatabase.getInstance().getReference("users").removeValue();
        FirebaseDatabase.getInstance().getReference("puzzleGameAttempts").removeValue();
        // Static fields would otherwise carry the previous player's reference into the next test.
        CoinSyncHelper.coinsRef = null;
        CoinSyncHelper.userId = null;
    }

    // Job 1: the public list shows the puzzles neither promoted nor deleted, the ticket and reward on each card.
    @Test
    public void publicListShowsOpenPuzzles() {
        // Of these three, only this puzzle is neither promoted nor deleted, so the public list
        // must hold exactly one card.
        save(puzzle("p2", "Bob", 1000, false, false));
        save(puzzle("p2", "Bob", 2000, true, false));
        save(puzzle("p3", "Cy", 3000, false, true));
        RecyclerView list = list(open(0));
        assertEquals(1, list.getAdapter().getItemCount());
        View card = list.getChildAt(0);
        assertEquals("Bob", text(card, R.id.text_view_creator));
        // The 5 and 20 come from the ticket and reward set in puzzle().
        assertEquals("5 coins", text(card, R.id.icon_text_view_ticket_cost));
        assertEquals("20 coins", text(card, R.id.icon_text_view_reward));
    }

    // Job 1: a tap on a card's creator name lists only that player's public puzzles.
    @Test
    public void creatorNameOpensThatPlayersList() {
        save(puzzle("p2", "Bob", 1000, false, false));
        save(puzzle("p2", "Bob", 2000, true, false));
        save(puzzle("p3", "Cy", 3000, false, false));
        Activity a = open(0);
        // Child 1 is Bob because the lists are expected newest first: Cy (3000) above Bob (1000).
        list(a).getChildAt(1).findViewById(R.id.text_view_creator).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        // Builds the activity from the intent the tap started, as the system would.
        GallaDexActivity bobsList = Robolectric.buildActivity(GallaDexActivity.class, started).setup().get();
        assertEquals("Puzzles of Bob", bobsList.getSupportActionBar().getTitle().toString());
        RecyclerView bobs = list(bobsList);
        assertEquals(1, bobs.getAdapter().getItemCount());
        assertEquals("Bob", text(bobs.getChildAt(0), R.id.text_view_creator));
    }

    // Job 2: deleting one's own puzzle marks it deleted and takes it off My Puzzles; restoring brings it back.
    @Test
    public void deleteAndRestoreMoveAPuzzleBetweenLists() {
        PuzzleGame mine = save(puzzle("p1", "Ann", 1000, false, false));
        Activity myPuzzles = open(1);
        // Delete asks for confirmation, which positive() accepts.
        list(myPuzzles).getChildAt(0).findViewById(R.id.icon_text_view_delete).performClick();
        positive();
        assertEquals(Boolean.TRUE, field(mine, "isDeleted"));
        assertEquals(0, list(myPuzzles).getAdapter().getItemCount());

        Activity deleted = open(3);
        list(deleted).getChildAt(0).findViewById(R.id.icon_text_view_restore).performClick();
        positive();
        assertEquals(Boolean.FALSE, field(mine, "isDeleted"));
        assertEquals(0, list(deleted).getAdapter().getItemCount());
        assertEquals(121, shadowOf(deleted).getResultCode());
    }

    // Job 2: a card's players dialog lists who solved the puzzle and who failed it (a player who did both as solved).
    @Test
    public void playersDialogListsSolversAndFailures() {
        PuzzleGame mine = save(puzzle("p1", "Ann", 1000, false, false));
        HashMap<String, Object> history = new HashMap<>();
        history.put("successAttempts", java.util.Collections.singletonMap("a1", java.util.Collections.singletonMap("name", "Bob")));
        HashMap<String, Object> fails = new HashMap<>();
        fails.put("f1", java.util.Collections.singletonMap("name", "Cy"));
        fails.put("f2", java.util.Collections.singletonMap("name", "Bob"));
        history.put("failAttempts", fails);
        // Bob both solved and failed, and Cy only failed; the expected message shows Bob only
        // under Solved.
        FirebaseDatabase.getInstance().getReference("puzzlePlayerList/" + mine.getUniqueId()).setValue(history);
        list(open(1)).getChildAt(0).findViewById(R.id.icon_text_view_players).performClick();
        idle();
        assertEquals("Solved:\nBob\nFailed:\nCy", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
    }

    // Job 2: paying the ticket of another player's puzzle opens it with the puzzle and its ticket.
    @Test
    public void payingTheTicketOpensThePuzzle() {
        PuzzleGame bob = save(puzzle("p2", "Bob", 1000, false, false));
        Activity a = open(0);
        // A tap on another player's card asks to pay the ticket; positive() below confirms it.
        list(a).getChildAt(0).performClick();
        idle();
        positive();
        // The puzzle is started for a result, so it is read from the for-result queue.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(UnofficialPuzzleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(bob.getUniqueId(), started.getStringExtra("puzzleId"));
        assertEquals(5, started.getIntExtra("puzzleTicketCost", 0));
    }

    // Job 3: one's own puzzle opens in the tester, which counts the moves left.
    @Test
    public void testerPlaysWithinTheMovesLimit() {
        save(puzzle("p1", "Ann", 1000, false, false));
        Activity a = open(1);
        list(a).getChildAt(0).performClick();
        idle();
        View tester = tester(a);
        // Starts at the puzzle's moves limit of 2; the save button stays hidden when an existing
        // puzzle is tested.
        assertEquals("2", text(tester, R.id.text_view_moves_left));
        assertEquals(View.GONE, tester.findViewById(R.id.icon_text_view_save).getVisibility());
        ((app.syvato.SyvaToDialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("SyvaToDlgFragment")).gameView.game.move(3);
        idle();
        assertEquals("1", text(tester, R.id.text_view_moves_left));
    }

    // Job 4: the game asks for the ticket, keeps the mid-game record, and back ends it (the attempt is counted by a Cloud Function).
    @Test
    public void playingKeepsTheMidGameRecordAndBackEndsIt() {
        PuzzleGame p = puzzle("p2", "Bob", 1000, false, false);
        // Zero failed attempts are passed for this play.
        ActivityController<UnofficialPuzzleActivity> c = Robolectric.buildActivity(UnofficialPuzzleActivity.class, play(p, 0)).setup();
        idle();
        UnofficialPuzzleActivity a = c.get();
        assertFalse(a.loadingDialog.isShowing());
        // The mid-game record saved under this key must name the puzzle being played.
        assertTrue(util.Preconditions.getString(a, "PUZZLE_MID_GAME_ACTIVITY_RECORD_DATA").contains(p.getUniqueId()));
        assertEquals("8", text(a.getWindow().getDecorView(), R.id.text_view_target));
        // The game's top-left cell matches the seeded 0a0 value of 2.
        assertEquals(2, a.gameView.game.grid.getCellContent(0, 0).getValue());
        a.gameView.game.move(3);
        idle();
        assertEquals("1", text(a.getWindow().getDecorView(), R.id.text_view_moves_left));
        // Back must end the game and finish the activity.
        a.onBackPressed();
        idle();
        assertTrue(a.isFinishing());
    }

    // Job 5: a 3x3 puzzle built, tested and saved costs the builder coins and is stored as the player's.
    @Test
    public void buildingSavesThePuzzle() {
        PuzzleBuilderActivity a = Robolectric.buildActivity(PuzzleBuilderActivity.class).setup().get();
        idle();
        // Opens the board-size dialog; item(1) picks the size that the assertions below expect to
        // be 3x3 (9 cells).
        a.findViewById(R.id.linear_layout_board_size).performClick();
        item(1);
        // The board is laid out by hand so the tap at (50,50) has coordinates to land on.
        a.getBoardView().layout(0, 0, 300, 300);
        tap(a.getBoardView(), 50, 50);
        // Picks the value for the tapped cell; the saved grid must then hold 2 at 0a0.
        item(1);
        a.findViewById(R.id.icon_text_view_test).performClick();
        idle();
        tester(a).findViewById(R.id.icon_text_view_save).performClick();
        idle();
        // The saved puzzle is found by its creator id, p1.
        List<DocumentSnapshot> saved = puzzles().whereEqualTo("creatorPlayerId", "p1").get().getResult().getDocuments();
        assertEquals(1, saved.size());
        assertEquals(2, ((Number) ((java.util.Map<?, ?>) ((java.util.Map<?, ?>) saved.get(0).getData().get("firestorePuzzle")).get("gridValues")).get("0a0")).intValue());
        assertEquals(9, ((java.util.Map<?, ?>) ((java.util.Map<?, ?>) saved.get(0).getData().get("firestorePuzzle")).get("gridValues")).size());
        // 100 starting coins minus the build cost of 20 leaves 80.
        assertEquals(80, a.getViewModel().count.get());
        assertEquals(10, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    // The ticket after failures is the retry cost; the reward is paid once failures reach the threshold unsolved.
    @Test
    public void failuresSetTheTicketAndTheReward() {
        PuzzleGame once = save(puzzle("p2", "Bob", 1000, false, false));
        PuzzleGame thrice = save(puzzle("p3", "Cy", 2000, false, false));
        // Attempts are written under p1, the signed-in player: one failure on Bob's puzzle and
        // three on Cy's.
        attempts(once, 1);
        attempts(thrice, 3);
        RecyclerView list = list(open(0));
        // Cy's puzzle (2000) is newer, so it is child 0.
        View cy = list.getChildAt(0), bob = list.getChildAt(1);
        // One failure is enough for the ticket to drop from 5 to 3, while the reward stays 20.
        assertEquals("3 coins", text(bob, R.id.icon_text_view_ticket_cost));
        assertEquals("20 coins", text(bob, R.id.icon_text_view_reward));
        assertEquals("3 coins", text(cy, R.id.icon_text_view_ticket_cost));
        // At three failures the reward drops from 20 to 10.
        assertEquals("10 coins", text(cy, R.id.icon_text_view_reward));
    }

    // Hints unlock only after the failed attempts the remote config asks for.
    @Test
    public void hintsUnlockAfterEnoughFailures() {
        PuzzleGame p = puzzle("p2", "Bob", 1000, false, false);
        UnofficialPuzzleActivity two = Robolectric.buildActivity(UnofficialPuzzleActivity.class, play(p, 2)).setup().get();
        // With 2 failures the hint is hidden and with 3 it is shown, so the threshold is 3.
        assertFalse(two.getHintMenuItem().isVisible());
        UnofficialPuzzleActivity three = Robolectric.buildActivity(UnofficialPuzzleActivity.class, play(p, 3)).setup().get();
        assertTrue(three.getHintMenuItem().isVisible());
    }

    // An empty board is not tested, and nothing is charged.
    @Test
    public void emptyBoardIsRefused() {
        PuzzleBuilderActivity a = Robolectric.buildActivity(PuzzleBuilderActivity.class).setup().get();
        idle();
        a.findViewById(R.id.icon_text_view_test).performClick();
        idle();
        assertEquals(a.getString(R.string.puzzle_builder_cant_test_empty_board), ShadowToast.getTextOfLatestToast());
        assertNull(a.getSupportFragmentManager().findFragmentByTag("SyvaToDlgFragment"));
        // A refused test charges nothing, so the balance is still 100.
        assertEquals(100, a.getViewModel().count.get());
    }

    // Building needs the builder cost in coins.
    @Test
    public void buildingNeedsTheCoinCost() {
        // 19 coins is one short of the builder cost of 20.
        FirebaseDatabase.getInstance().getReference("users/p1/coins").setValue(19L);
        Activity a = open(1);
        a.findViewById(R.id.button_build_puzzle).performClick();
        idle();
        // The message is formatted with the cost 20 and the balance 19.
        assertEquals(a.getString(R.string.puzzle_builder_not_enough_coins_to_build_dialog_message, 20, 19),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
    }

    // The promoted and deleted lists hold only the player's own puzzles of that kind.
    @Test
    public void ownListsFilterByCreatorAndState() {
        // Each of Ann's puzzles is in one state, and Bob has a puzzle in both marked states, so
        // each list must filter by creator as well as by state.
        save(puzzle("p1", "Ann", 1000, true, false));
        save(puzzle("p1", "Ann", 2000, false, true));
        save(puzzle("p2", "Bob", 3000, true, false));
        save(puzzle("p2", "Bob", 4000, false, true));
        save(puzzle("p1", "Ann", 5000, false, false));
        RecyclerView promoted = list(open(2));
        assertEquals(1, promoted.getAdapter().getItemCount());
        assertEquals("Ann", text(promoted.getChildAt(0), R.id.text_view_creator));
        RecyclerView deleted = list(open(3));
        assertEquals(1, deleted.getAdapter().getItemCount());
        assertEquals("Ann", text(deleted.getChildAt(0), R.id.text_view_creator));
        // Only Ann's unmarked puzzle (5000) is in My Puzzles.
        assertEquals(1, list(open(1)).getAdapter().getItemCount());
    }

    private static CollectionReference puzzles() {
        return FirebaseFirestore.getInstance().collection("puzzles");
    }

    // A 3x3 puzzle: 2 2 4 on the top row, target 8 in 2 moves.
    private static PuzzleGame puzzle(String creator, String name, long date, boolean promoted, boolean deleted) {
        PuzzleGame g = new PuzzleGame();
        g.setCreatorPlayerId(creator);
        g.setCreatorPlayerName(name);
        g.setCreationDate(date);
        g.setIsPromoted(promoted);
        g.setIsDeleted(deleted);
        g.setGameTicketCost(5);
        g.setGameReward(20);
        FirestorePuzzle f = new FirestorePuzzle();
        HashMap<String, Integer> cells = new HashMap<>();
        // Keys have the form column a row, such as "2a0"; all nine cells start at 0 so the map
        // covers the whole board.
        for (int x = 0; x < 3; x++) for (int y = 0; y < 3; y++) cells.put(x + "a" + y, 0);
        cells.put("0a0", 2);
        cells.put("1a0", 2);
        cells.put("2a0", 4);
        f.setGridValues(cells);
        f.setTargetTileMergeValue(8);
        f.setMovesLimit(2);
        f.setSolution("3,3");
        g.setFirestorePuzzle(f);
        return g;
    }

    private static PuzzleGame save(PuzzleGame g) {
        // Stored under the game's unique id, which field() and the signOut cleanup use to find it.
        puzzles().document(g.getUniqueId()).set(g);
        return g;
    }

    private static Object field(PuzzleGame g, String name) {
        // Reads the stored document again, so it shows changes made by the screens.
        return puzzles().document(g.getUniqueId()).get().getResult().getData().get(name);
    }

    private static void attempts(PuzzleGame g, int fails) {
        HashMap<String, Object> failAttempts = new HashMap<>();
        // Entries t0 to t(n-1), so the map holds exactly `fails` failed attempts.
        for (int i = 0; i < fails; i++) failAttempts.put("t" + i, 1000L + i);
        HashMap<String, Object> history = new HashMap<>();
        history.put("failAttempts", failAttempts);
        FirebaseDatabase.getInstance().getReference("puzzleGameAttempts/p1/" + g.getUniqueId()).setValue(history);
    }

    private static Intent play(PuzzleGame g, int failures) {
        // Ticket 5 and reward 20 match puzzle(); only the failure count varies between tests.
        return new Intent(RuntimeEnvironment.getApplication(), UnofficialPuzzleActivity.class)
                .putExtra("puzzleGameData", g.getPuzzle().toJson())
                .putExtra("puzzleId", g.getUniqueId())
                .putExtra("creatorId", g.getCreatorPlayerId())
                .putExtra("puzzleTicketCost", 5)
                .putExtra("puzzleReward", 20)
                .putExtra("puzzleFailedAttemptCount", failures);
    }

    private static Activity open(int type) {
        // The type picks which list the screen shows, using the numbering given in the file
        // overview.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GallaDexActivity.class).putExtra("puzzleListActivityType", type);
        Activity a = Robolectric.buildActivity(GallaDexActivity.class, i).setup().get();
        idle();
        return a;
    }

    private static RecyclerView list(Activity a) {
        idle();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // A fixed 480x1600 layout creates the rows that getChildAt and findViewById read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv;
    }

    private static View tester(Activity a) {
        // The tester dialog is looked up by tag; assertNotNull fails the test early if it never
        // opened.
        DialogFragment f = (DialogFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("SyvaToDlgFragment");
        assertNotNull(f);
        return f.getDialog().getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void positive() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog may be an AppCompat AlertDialog or a framework one, so both cases are
        // handled.
        Button b = d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE);
        b.performClick();
        idle();
    }

    private static void item(int n) {
        ListView l = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // getView builds a row to pass in; both the position and the id are n.
        l.performItemClick(l.getAdapter().getView(n, null, l), n, n);
        idle();
    }

    /**
     * Depth-first search of the view tree; returns the first ListView found, or null.
     */
    private static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = find(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at the same point make a tap.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as posted callbacks and dialog updates,
        // before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
