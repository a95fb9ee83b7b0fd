/*
 * Tests the multiplayer lobby, room and race screens under Robolectric against two JSON data files
 * named through system properties, with the player fixed to local-player named Ann. The helpers
 * build the lobby, lay out a RecyclerView to read its row texts or find a room's row, and load a
 * room straight from the database file to build screen intents. They also read a database path
 * synchronously by draining the looper after a single-value listener. Launches are checked through
 * the next intent started for result and its request code, 500 for a room and 501 for a race.
 * Writes are checked through read(), and the last test works only on the data model, deciding the
 * winner.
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
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velrobex.a2048.Grid;
import com.velrobex.a2048.Tile;
import com.velrobex.game2048.data.model.MultiplayerGameStage;
import com.velrobex.game2048.data.model.MultiplayerPlayerGameState;
import com.velrobex.game2048.data.model.MultiplayerRoom;
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyActivity;
import com.velrobex.game2048.ui.multiplayer.multiplayerroom.MultiplayerRoomActivity;
import com.velrobex.game2048.ui.multiplayer.race2048game.Race2048GameActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** In name order: a race screen clears its room from the database 5 s after it opens, so the race tests run after the room tests. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class MultiplayerJobsTest {
    /** The stand-ins load their files at first use, which may come before the first @Before. */
    @BeforeClass
    public static void data() {
        // Paths are relative to the working directory, and room() reads the same database file
        // directly.
        System.setProperty("game2048.functions", "stubs/multiplayer-rooms.json");
        System.setProperty("game2048.database", "stubs/multiplayer-database.json");
    }

    @AfterClass
    public static void clearData() {
        // Cleared once all tests have run, so later test classes start without them.
        System.clearProperty("game2048.functions");
        System.clearProperty("game2048.database");
    }

    @Before
    public void signIn() {
        // The id matches the CURRENT_PLAYER_ID extra from roomIntent() and the
        // playerGameStates/local-player path the race tests read.
        System.setProperty("game2048.playerId", "local-player");
        System.setProperty("game2048.playerName", "Ann");
        // The returned task is discarded.
        GoogleSignIn.getSignedInAccountFromIntent(new Intent());
    }

    @After
    public void clear() {
        // Only the player properties are cleared per test; the data file properties stay for the
        // whole class.
        System.clearProperty("game2048.playerId");
        System.clearProperty("game2048.playerName");
    }

    private static void idle() {
        // Drains the tasks already queued on the main looper, so callbacks and database listeners
        // run before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MultiplayerLobbyActivity lobby() {
        // setup() brings the lobby to resumed; the idle lets the room list it loads be shown.
        MultiplayerLobbyActivity a = Robolectric.buildActivity(MultiplayerLobbyActivity.class).setup().get();
        idle();
        return a;
    }

    private static List<String> texts(Activity a, int listId, int textId) {
        RecyclerView rv = a.findViewById(listId);
        // A RecyclerView attaches rows only after measure and layout; the 1080 by 5000 box is tall
        // enough for every room of the data file to be attached and counted.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Rows are read in child order, one text per attached row.
            out.add(((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    private static View row(Activity a, String roomName) {
        // Works only on rows already laid out, which is why each test calls texts() before row().
        RecyclerView rv = a.findViewById(R.id.recycler_view_games);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            if (((TextView) v.findViewById(R.id.text_view_room_name)).getText().toString().equals(roomName)) return v;
        }
        // Fails the test with the name of the missing room.
        throw new AssertionError("no row " + roomName);
    }

    private static MultiplayerRoom room(String id) throws Exception {
        JSONObject db = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/multiplayer-database.json"))));
        // The room is parsed from multiplayerMode/rooms/<id> in the data file, the same data the
        // screens see.
        return MultiplayerRoom.fromJSON(id, db.getJSONObject("multiplayerMode").getJSONObject("rooms").getJSONObject(id));
    }

    private static Intent roomIntent(Class<?> type, String id) throws Exception {
        // The two extras are the room under MULTIPLAYER_ROOM and the player id under
        // CURRENT_PLAYER_ID.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type)
                .putExtra("MULTIPLAYER_ROOM", room(id)).putExtra("CURRENT_PLAYER_ID", "local-player");
    }

    private static Object read(String path) {
        // A one-slot array lets the anonymous listener hand back the value.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Without the idle the listener would not have run yet; null is returned when the path is
        // empty or the read was cancelled.
        idle();
        return value[0];
    }

    /** Lobby: the rooms of the functions answer are listed; search narrows them; refresh brings them back. */
    @Test
    public void lobbyListsSearchesAndRefreshesRooms() {
        MultiplayerLobbyActivity a = lobby();
        List<String> names = texts(a, R.id.recycler_view_games, R.id.text_view_room_name);
        // containsAll lets the list hold rooms beyond these three; the list itself is the failure
        // message.
        assertTrue(names.toString(), names.containsAll(List.of("Ann's race", "Friday race", "Locked room")));

        SearchView search = (SearchView) a.getOptionsMenu().findItem(R.id.action_search).getActionView();
        // false only sets the query, without submitting it; the lowercase "lock" is expected to
        // leave "Locked room" alone in the list.
        search.setQuery("lock", false);
        idle();
        assertEquals(List.of("Locked room"), texts(a, R.id.recycler_view_games, R.id.text_view_room_name));

        // Refresh must bring back as many rows as before the search and leave isRefreshing false.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        idle();
        assertEquals(names.size(), texts(a, R.id.recycler_view_games, R.id.text_view_room_name).size());
        assertFalse(a.viewModel.isRefreshing.get());
    }

    /** Join without a password opens the room (request 500), which shows its players. */
    @Test
    public void joinOpensRoomWithItsPlayers() {
        MultiplayerLobbyActivity a = lobby();
        // Lays the list out so row() can find the room.
        texts(a, R.id.recycler_view_games, R.id.text_view_room_name);
        row(a, "Friday race").findViewById(R.id.button_join).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // A room opened from the lobby is requested with code 500.
        assertEquals(500, started.requestCode);
        assertEquals(MultiplayerRoomActivity.class.getName(), started.intent.getComponent().getClassName());

        // The lobby's own intent opens the room, so the room screen sees exactly the extras the
        // lobby sent.
        MultiplayerRoomActivity room = Robolectric.buildActivity(MultiplayerRoomActivity.class, started.intent).setup().get();
        idle();
        assertEquals("Friday race", room.getSupportActionBar().getTitle().toString());
        List<String> players = texts(room, R.id.recycler_view_players, R.id.text_view_player_name);
        // containsAll, so the room may list more players than these two.
        assertTrue(players.toString(), players.containsAll(List.of("Anna", "Me")));
    }

    /** A password-protected room asks for the password first; cancelling joins nothing. */
    @Test
    public void lockedRoomAsksForPassword() {
        MultiplayerLobbyActivity a = lobby();
        texts(a, R.id.recycler_view_games, R.id.text_view_room_name);
        row(a, "Locked room").findViewById(R.id.button_join).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.edit_text_room_password));
        // Only the dialog shows; no room is opened before a password is given.
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        // The negative button closes the dialog without opening anything.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        // The row is tapped again, since cancelling dropped the first dialog.
        row(a, "Locked room").findViewById(R.id.button_join).performClick();
        idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text_room_password)).setText("secret");
        // With text in the password field, confirming opens the room with request code 500.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(500, shadowOf(a).getNextStartedActivityForResult().requestCode);
    }

    /** New room: the dialog offers the race mode's choices; a nameless room is refused; a named one is created and opened. */
    @Test
    public void newRoomDialogCreatesRoom() {
        MultiplayerLobbyActivity a = lobby();
        // The add item is fed as a bare RoboMenuItem, without going through the real menu.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Three player counts are offered; board size and target score offer 2 and 6 choices.
        assertEquals(3, ((Spinner) dialog.findViewById(R.id.spinner_players)).getAdapter().getCount());
        int choices = ((Spinner) dialog.findViewById(R.id.spinner_board_size)).getAdapter().getCount()
                + ((Spinner) dialog.findViewById(R.id.spinner_target_score)).getAdapter().getCount();
        assertEquals(2 + 6, choices);

        // With the name empty, done leaves the dialog open and starts nothing.
        dialog.findViewById(R.id.icon_text_view_done).performClick();
        idle();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        ((EditText) dialog.findViewById(R.id.edit_text_room_name)).setText("My room");
        dialog.findViewById(R.id.icon_text_view_done).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Once a name is typed, done closes the dialog and opens the created room.
        Intent opened = shadowOf(a).getNextStartedActivityForResult().intent;
        // The room is read back from the serializable MULTIPLAYER_ROOM extra of the launch intent.
        assertEquals("New room", ((MultiplayerRoom) opened.getSerializableExtra("MULTIPLAYER_ROOM")).roomName);
    }

    /** Room: the leader's start, shown once the room has loaded, sets the room in game, which opens the race (request 501). */
    @Test
    public void leaderStartOpensRace() throws Exception {
        MultiplayerRoomActivity a = Robolectric.buildActivity(MultiplayerRoomActivity.class,
                roomIntent(MultiplayerRoomActivity.class, "room-mine")).setup().get();
        idle();
        View start = a.findViewById(R.id.button_start);
        // For room-mine, start is both visible and enabled.
        assertTrue(start.isShown() && start.isEnabled());
        start.performClick();
        idle();
        // The click is checked in the database: the room's isInGame flag is read back as true.
        assertEquals(Boolean.TRUE, read("multiplayerMode/rooms/room-mine/isInGame"));
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // The race is requested with code 501.
        assertEquals(501, started.requestCode);
        assertEquals(Race2048GameActivity.class.getName(), started.intent.getComponent().getClassName());
    }

    /** Only the leader may start: another player sees start disabled, and a start writes nothing. */
    @Test
    public void nonLeaderCannotStart() throws Exception {
        MultiplayerRoomActivity a = Robolectric.buildActivity(MultiplayerRoomActivity.class,
                roomIntent(MultiplayerRoomActivity.class, "room-friday")).setup().get();
        idle();
        View start = a.findViewById(R.id.button_start);
        assertTrue(start.isShown());
        // For room-friday, start is visible but disabled.
        assertFalse(start.isEnabled());
        // performClick calls the click listener even on a disabled view, so this checks that the
        // handler itself writes nothing, not only that the button blocks touches.
        start.performClick();
        idle();
        // isInGame stays false and no gameStage entry is created for the room.
        assertEquals(Boolean.FALSE, read("multiplayerMode/rooms/room-friday/isInGame"));
        assertNull(read("multiplayerMode/gameStage/room-friday"));
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    /** Exit from the room calls the leave function and returns to the lobby. */
    @Test
    public void exitRoomReturnsToLobby() throws Exception {
        MultiplayerRoomActivity a = Robolectric.buildActivity(MultiplayerRoomActivity.class,
                roomIntent(MultiplayerRoomActivity.class, "room-friday")).setup().get();
        idle();
        // Back asks for confirmation; the positive button pressed next confirms leaving.
        a.onBackPressed();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
        // Leaving finishes the room with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /** Race: opening it writes the player's state; leaving writes gameState -1 and heads back to the lobby. */
    @Test
    public void raceWritesStateAndLeaves() throws Exception {
        Race2048GameActivity a = Robolectric.buildActivity(Race2048GameActivity.class,
                roomIntent(Race2048GameActivity.class, "room-mine")).setup().get();
        idle();
        // The player's own state in the room's game stage, written when the race opens.
        String state = "multiplayerMode/gameStage/room-mine/playerGameStates/local-player";
        assertNotNull(read(state));
        // Values come back as Numbers and are compared through longValue(), so the stored numeric
        // type does not matter; gameState is 1 right after opening.
        assertEquals(1L, ((Number) ((java.util.Map<?, ?>) read(state)).get("gameState")).longValue());

        // Back opens a confirmation, whose positive button is pressed next to leave the race.
        a.onBackPressed();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the leave overwrites gameState with -1.
        assertEquals(-1L, ((Number) ((java.util.Map<?, ?>) read(state)).get("gameState")).longValue());
        assertTrue(a.isFinishing());
        // The result intent carries DIRECT_TO_LOBBY set to true.
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("DIRECT_TO_LOBBY", false));
    }

    /** Race: a swipe that merges two 8s into a new greatest tile writes it to the player's state. */
    @Test
    public void raceMoveWritesNewGreatestTile() throws Exception {
        Race2048GameActivity a = Robolectric.buildActivity(Race2048GameActivity.class,
                roomIntent(Race2048GameActivity.class, "room-mine")).setup().get();
        idle();
        String state = "multiplayerMode/gameStage/room-mine/playerGameStates/local-player";
        // The race starts with a greatest tile of 2.
        assertEquals(2L, ((Number) ((java.util.Map<?, ?>) read(state)).get("greatestTileValue")).longValue());
        // A grid with only two 8s in the same row is swapped into the board's game; the test keeps
        // its own reference to check the grid after the move.
        Grid grid = new Grid(4, 4);
        grid.insertTile(new Tile(2, 1, 8));
        grid.insertTile(new Tile(3, 1, 8));
        a.getMBoardView().game.grid = grid;
        View board = a.getMBoardView();
        long t = SystemClock.uptimeMillis();
        // A left swipe from x 300 to x 60 at y 100: four moves of 60 px at 10 ms steps, then the
        // up event at 50 ms.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int i = 1; i <= 4; i++)
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 300 - 60 * i, 100, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 60, 100, 0));
        idle();
        // The two 8s slide left and merge into 16 at cell (0, 1).
        assertEquals(16, grid.getCellContent(0, 1).getValue());
        // 16 beats the previous greatest tile of 2, so it is written to the player's state.
        assertEquals(16L, ((Number) ((java.util.Map<?, ?>) read(state)).get("greatestTileValue")).longValue());
    }

    /** Race, turned mid-game: the new screen gets a board, and the player's state is kept, not written afresh. */
    @Test
    public void raceSurvivesRecreation() throws Exception {
        org.robolectric.android.controller.ActivityController<Race2048GameActivity> race = Robolectric.buildActivity(
                Race2048GameActivity.class, roomIntent(Race2048GameActivity.class, "room-mine")).setup();
        idle();
        String state = "multiplayerMode/gameStage/room-mine/playerGameStates/local-player";
        // The board listener is called directly, as though a 16 had been reached, without a swipe.
        race.get().getViewModel().getBoardListener().onTileReached(16);
        idle();
        // recreate() replaces the activity with a new instance; race.get() now returns the new
        // one.
        race.recreate();
        idle();
        // Exactly one child in the frame container: the new screen has a board, and only one.
        assertEquals(1, race.get().getMFrameContainer().getChildCount());
        // Had the state been written afresh it would show the opening value of 2 seen in
        // raceMoveWritesNewGreatestTile; 16 shows the earlier state was kept.
        assertEquals(16L, ((Number) ((java.util.Map<?, ?>) read(state)).get("greatestTileValue")).longValue());
    }

    /** Winner: the one player still playing when all others lost or left; none while two still play. */
    @Test
    public void winnerIsLastPlayerStanding() throws Exception {
        MultiplayerRoom room = room("room-friday");
        // The stage is built straight from room-friday's data, without any screen.
        MultiplayerGameStage stage = MultiplayerGameStage.fromMultiplayerRoom(room, 1L);
        // Both players are still playing, so there is no winner.
        assertNull(stage.getGameWinner());
        MultiplayerPlayerGameState anna = stage.playerGameStates.get(0);
        MultiplayerPlayerGameState me = stage.playerGameStates.get(1);
        // Once the second player is marked disconnected, the first is the only one left playing.
        me.gameState = MultiplayerPlayerGameState.GAME_STATE_DISCONNECTED;
        assertEquals(anna, stage.getGameWinner());
        // getGameWinner both returns the remaining player and, as this checks, marks that player's
        // state as won.
        assertEquals(MultiplayerPlayerGameState.GAME_STATE_WON, anna.gameState);
    }
}
