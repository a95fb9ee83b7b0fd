/*
 * Robolectric tests of GridState's board rules: merging, moves that change nothing, game over,
 * undo, and a save-and-restore round trip through the default SharedPreferences. Each test builds
 * its board from column arrays with game(), moves by direction number, and reads a row back with
 * row(). A proxy listener records every GameEventListener call, so tests can check which events
 * fired. Direction 3 pushes tiles toward x = 0, as the merge tests show. A puzzle game adds no
 * tile after a move there, while a non-puzzle game does.
 */
package com.velrobex.a2048;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import game.GameEventListener;
import game.GridState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridRulesTest {
    /**
     * Calls in the order they arrive, each written as method name plus first argument, for example
     * "onTileReached 4".
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The proxy answers every listener method by recording it and returning null. A method with no
     * arguments is recorded by its name alone.
     */
    private final GameEventListener listener = (GameEventListener) Proxy.newProxyInstance(
            GameEventListener.class.getClassLoader(), new Class<?>[] {GameEventListener.class},
            (proxy, method, args) -> {
                events.add(method.getName() + (args == null ? "" : " " + args[0]));
                return null;
            });

    /** A game on a board whose column x holds the values of columns[x], 0 for an empty cell. */
    private GridState game(boolean puzzle, int[]... columns) {
        // The board size passed in is the number of columns. The grid is then replaced by an empty
        // Grid of columns.length by columns[0].length, so the board holds only the tiles given
        // below. All columns are taken to have the first column's length.
        GridState game = new GridState(columns.length, puzzle, listener);
        game.grid = new Grid(columns.length, columns[0].length);
        for (int x = 0; x < columns.length; x++) {
            for (int y = 0; y < columns[x].length; y++) {
                // A 0 leaves the cell null, and an empty cell stays empty.
                if (columns[x][y] > 0) {
                    game.grid.insertTile(new Tile(x, y, columns[x][y]));
                }
            }
        }
        return game;
    }

    /**
     * Reads row y across every x, with 0 for an empty cell, in the same form game() takes.
     */
    private static int[] row(GridState game, int y) {
        int[] values = new int[game.grid.field.length];
        for (int x = 0; x < values.length; x++) {
            Tile tile = game.grid.field[x][y];
            values[x] = tile == null ? 0 : tile.getValue();
        }
        return values;
    }

    @Test
    public void eachTileMergesOncePerMove() {
        // Four 2s in one row. Moving left merges cells 0+1 and 2+3 into 4 and 4, not into 8,
        // because a merged tile does not merge again in the same move. The score adds each merge:
        // 4 + 4 = 8.
        GridState game = game(true, new int[] {2}, new int[] {2}, new int[] {2}, new int[] {2});
        game.move(3);
        assertArrayEquals(new int[] {4, 4, 0, 0}, row(game, 0));
        assertEquals(8, game.score);
        assertTrue(events.contains("onTileReached 4"));
    }

    @Test
    public void aMoveThatChangesNothingAddsNoTile() {
        // A 2x2 board with a single 2 at (0,0). Left and direction 0 leave it where it is, so no
        // tile is added and no undo is kept. Direction 1 moves it, and the added tile brings the
        // count to 2.
        GridState game = game(false, new int[] {2, 0}, new int[] {0, 0});
        game.move(3);
        game.move(0);
        assertEquals(1, game.grid.getOccupiedCells().size());
        assertFalse(game.canUndo());
        game.move(1);
        assertEquals(2, game.grid.getOccupiedCells().size());
    }

    @Test
    public void noMoveLeftEndsTheGame() {
        // After the left move the empty cell lies between 8 and 64, so neither a 2 nor a 4 can merge.
        GridState game = game(false, new int[] {16, 32}, new int[] {8, 32});
        // The rows are 16,8 and 32,32. Left merges 32+32 into 64 (score 64) and adds a tile in the
        // cell that is freed.
        game.move(3);
        assertTrue(game.isGameOver());
        assertEquals(GridState.STATE_LOST, game.gameState);
        assertTrue(events.contains("onGameOver 64"));
        // Once the game is lost, a further move leaves the score at 64.
        game.move(1);
        assertEquals(64, game.score);
    }

    @Test
    public void undoRestoresBoardAndScore() {
        // A 3x1 row of 2,2,_ merges left into 4. Undo brings back both 2s and a score of 0, and
        // the undo cannot be used a second time.
        GridState game = game(true, new int[] {2}, new int[] {2}, new int[] {0});
        game.move(3);
        assertArrayEquals(new int[] {4, 0, 0}, row(game, 0));
        game.undo();
        assertArrayEquals(new int[] {2, 2, 0}, row(game, 0));
        assertEquals(0, game.score);
        assertFalse(game.canUndo());
    }

    /** Saves and loads under Play2048Activity's keys (saveStateSolo, loadStateSolo). */
    @Test
    public void stateSurvivesSaveAndRestore() {
        // 2s at (0,0) and (1,0) merge left into a 4 for a score of 4. Because this is not a puzzle
        // game, a tile is also added, and the row comparison below covers it.
        GridState game = game(false, new int[] {2, 0, 0, 0}, new int[] {2, 0, 0, 0}, new int[4], new int[4]);
        game.move(3);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        SharedPreferences.Editor editor = prefs.edit();
        // Each cell is written under "x y" and its undo copy under "undox y", with 0 for an empty
        // cell.
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                Tile tile = game.grid.field[x][y];
                Tile undoTile = game.grid.undoField[x][y];
                editor.putInt(x + " " + y, tile == null ? 0 : tile.getValue());
                editor.putInt("undo" + x + " " + y, undoTile == null ? 0 : undoTile.getValue());
            }
        }
        // commit writes synchronously, so the reads below see these values.
        editor.putLong("score", game.score).putLong("high score temp", game.highScoreTemp)
                .putLong("undo score", game.undoScore).putBoolean("can undo", game.canUndo)
                .putInt("game state", game.gameState).putInt("undo game state", game.undoGameState).commit();

        // The restored game has no listener. Its field and undoField are filled directly by
        // [x][y]. A missing key (-1) and a stored 0 both give an empty cell, since only values
        // above 0 make a tile.
        GridState restored = new GridState(4, false, null);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                int value = prefs.getInt(x + " " + y, -1);
                restored.grid.field[x][y] = value > 0 ? new Tile(x, y, value) : null;
                value = prefs.getInt("undo" + x + " " + y, -1);
                restored.grid.undoField[x][y] = value > 0 ? new Tile(x, y, value) : null;
            }
        }
        restored.score = prefs.getLong("score", 0);
        restored.highScoreTemp = prefs.getLong("high score temp", 0);
        restored.undoScore = prefs.getLong("undo score", 0);
        restored.canUndo = prefs.getBoolean("can undo", false);
        restored.gameState = prefs.getInt("game state", 0);
        restored.undoGameState = prefs.getInt("undo game state", 0);

        for (int y = 0; y < 4; y++) {
            assertArrayEquals(row(game, y), row(restored, y));
        }
        // The score and highScoreTemp are both 4 after the single merge.
        assertEquals(4, restored.score);
        assertEquals(4, restored.highScoreTemp);
        // Undo works from the restored undoField and undo score. This shows that the undo state
        // survived the round trip: the board goes back to 2,2 with only those two tiles, and the
        // score to 0.
        restored.undo();
        assertArrayEquals(new int[] {2, 2, 0, 0}, row(restored, 0));
        assertEquals(2, restored.grid.getOccupiedCells().size());
        assertEquals(0, restored.score);
    }
}
