package game;

import com.velrobex.a2048.Cell;
import com.velrobex.a2048.Grid;
import com.velrobex.a2048.Tile;

/**
 * The rules and state of one 2048 game. Directions are 0 up, 1 right, 2 down and 3 left. Each
 * move that changes the board saves the board before it as the undo step, adds a 2 (9 times in
 * 10) or a 4 on an empty cell (not in a puzzle) and scores the value of every merged tile.
 * Screens read and write the public fields directly (Play2048Activity saves and restores them).
 */
public class GridState {
    public static final int STATE_LOST = -1;
    public static final int STATE_PLAYING = 0;
    public static final int STATE_WON = 1;

    private static final int[] DX = {0, 1, 0, -1};
    private static final int[] DY = {-1, 0, 1, 0};

    public Grid grid;
    public long score;
    public long highScoreTemp;
    public long undoScore;
    public boolean canUndo;
    public int gameState = STATE_PLAYING;
    public int undoGameState = STATE_PLAYING;
    public int targetValue = 2048;
    /**
     * Length of a time-attack round in ms.
     */
    public long timeLimit = 60000;
    /**
     * The view that shows this game, or null.
     */
    public GameController view;
    // The same view under the name the undo code uses.
    public GameController controller;
    /**
     * Counts the moves that changed the board; savedRecordId and savedScore are the count and
     * score before the last one, and undoPending is true while that move may still be taken back.
     */
    public long recordId;
    public long savedRecordId;
    public long savedScore;
    public boolean undoPending;
    /**
     * Set when a time-attack round ran out; endGame then ends the game once more although the
     * state already says over.
     */
    public boolean isTimeUp;
    /**
     * A time-attack game: each new greatest tile also earns a time bonus (onTimeBonus).
     */
    public boolean timeAttack;
    /**
     * The board draws each move at once, so there is no animation to stop. A screen stops it
     * before it sets the board and scores itself (Play2048Activity's load, the coin undo): the
     * scores are reported once that is done.
     */
    public final Animations animator = new Animations();
    public final Animations transitions = animator;

    public final class Animations {
        public void cancel() {
            if (view != null) {
                view.post(() -> notifyScores(false));
            }
        }

        public void reset() {
            cancel();
        }
    }

    GameEventListener listener;
    private final boolean puzzle;

    /**
     * A puzzle starts empty (the screen sets its grid), gets no random tiles, and ends when its
     * target tile is reached. Any other game starts with two random tiles.
     */
    public GridState(int size, boolean puzzle, GameEventListener listener) {
        this.grid = new Grid(size, size);
        this.puzzle = puzzle;
        this.listener = listener;
        if (!puzzle) {
            addRandomTile();
            addRandomTile();
        }
    }

    public void move(int direction) {
        if (!isPlaying()) {
            return;
        }
        Tile[][] before = Grid.copy(grid.field);
        int greatestBefore = grid.greatestValue();
        long gained = slide(DX[direction], DY[direction]);
        if (gained < 0) {
            return;
        }
        grid.undoField = before;
        savedRecordId = recordId++;
        savedScore = score;
        undoPending = true;
        undoScore = score;
        undoGameState = gameState;
        canUndo = true;
        score += gained;
        if (!puzzle) {
            addRandomTile();
        }
        if (puzzle && isGameWon()) {
            gameState = STATE_WON;
        } else if (!movesAvailable()) {
            gameState = STATE_LOST;
        }
        redraw();
        notifyScores(gained > 0);
        if (listener == null) {
            return;
        }
        Tile[][] after = grid.field;
        listener.onMoveCompleted(direction);
        // A puzzle screen takes back a move over its limit; then nothing else is reported.
        if (grid.field != after || listener == null) {
            return;
        }
        if (grid.greatestValue() > greatestBefore) {
            listener.onTileReached(grid.greatestValue());
            if (timeAttack && listener != null) {
                listener.onTimeBonus();
            }
        }
        if (!isPlaying() && listener != null) {
            listener.onGameOver(score);
        }
    }

    /**
     * Slides every tile as far as it goes in the direction (dx, dy). Two equal tiles merge into
     * one of twice the value, and a merged tile does not merge again in the same move. Returns
     * the points scored, or -1 when no tile moved.
     */
    private long slide(int dx, int dy) {
        Tile[][] field = grid.field;
        boolean[][] merged = new boolean[field.length][field[0].length];
        boolean moved = false;
        long gained = 0;
        // Visit first the tiles nearest the side they move to.
        for (int i = 0; i < field.length; i++) {
            int x = dx > 0 ? field.length - 1 - i : i;
            for (int j = 0; j < field[x].length; j++) {
                int y = dy > 0 ? field[x].length - 1 - j : j;
                Tile tile = field[x][y];
                if (tile == null) {
                    continue;
                }
                int tx = x;
                int ty = y;
                while (grid.isCellWithinBounds(tx + dx, ty + dy) && field[tx + dx][ty + dy] == null) {
                    tx += dx;
                    ty += dy;
                }
                Tile next = grid.getCellContent(tx + dx, ty + dy);
                if (next != null && !merged[tx + dx][ty + dy] && next.getValue() == tile.getValue()) {
                    field[x][y] = null;
                    Tile sum = new Tile(next, tile.getValue() * 2);
                    sum.setMergedFrom(new Tile[] {tile, next});
                    grid.insertTile(sum);
                    merged[tx + dx][ty + dy] = true;
                    gained += sum.getValue();
                    moved = true;
                } else if (tx != x || ty != y) {
                    field[x][y] = null;
                    tile.updatePosition(new Cell(tx, ty));
                    grid.insertTile(tile);
                    moved = true;
                }
            }
        }
        return moved ? gained : -1;
    }

    private boolean movesAvailable() {
        Tile[][] field = grid.field;
        for (int x = 0; x < field.length; x++) {
            for (int y = 0; y < field[x].length; y++) {
                if (field[x][y] == null) {
                    return true;
                }
                Tile right = grid.getCellContent(x + 1, y);
                Tile below = grid.getCellContent(x, y + 1);
                int value = field[x][y].getValue();
                if ((right != null && right.getValue() == value) || (below != null && below.getValue() == value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Puts a 2 (9 times in 10) or a 4 on a random empty cell, if there is one.
     */
    public void addRandomTile() {
        Cell cell = grid.randomAvailableCell();
        if (cell != null) {
            grid.insertTile(new Tile(cell, Math.random() < 0.9 ? 2 : 4));
        }
        redraw();
    }

    /**
     * Starts a new game on an empty board of the same size: two random tiles (none in a puzzle).
     */
    public void begin() {
        long finishedScore = score;
        grid.field = new Tile[grid.field.length][grid.field[0].length];
        reset();
        if (!puzzle) {
            addRandomTile();
            addRandomTile();
        }
        if (listener != null) {
            listener.onNewGame(finishedScore);
        }
    }

    /**
     * Starts scoring afresh on the board as it is: score 0, playing, nothing to undo.
     */
    public void reset() {
        score = 0;
        gameState = STATE_PLAYING;
        canUndo = false;
        undoPending = false;
        isTimeUp = false;
        redraw();
        notifyScores(false);
    }

    /**
     * Makes the board, score and state as they are now the step that undo goes back to; returns
     * canUndo, now true.
     */
    public boolean snapshot() {
        grid.saveTiles();
        undoScore = score;
        undoGameState = gameState;
        canUndo = true;
        return canUndo;
    }

    /**
     * Goes back one move: board, score and state as they were before it.
     */
    public void undo() {
        if (!canUndo) {
            return;
        }
        grid.revertTiles();
        score = undoScore;
        gameState = undoGameState;
        recordId = savedRecordId;
        canUndo = false;
        undoPending = false;
        redraw();
        notifyScores(false);
    }

    public boolean canUndo() {
        return canUndo;
    }

    public void resetUndo() {
        canUndo = false;
        undoPending = false;
    }

    public void stopAnimation() {
        animator.cancel();
    }

    /**
     * Ends the game now (time up, or a puzzle out of moves): won if the target tile is on the board.
     */
    public void endGame() {
        if (!isPlaying() && !isTimeUp) {
            return;
        }
        isTimeUp = false;
        gameState = isGameWon() ? STATE_WON : STATE_LOST;
        redraw();
        if (listener != null) {
            listener.onGameOver(score);
        }
    }

    public int getState() {
        return gameState;
    }

    public void setState(int state) {
        gameState = state;
    }

    public boolean isPlaying() {
        return gameState == STATE_PLAYING;
    }

    public boolean isGameOver() {
        return !isPlaying();
    }

    /**
     * Whether a tile has reached the target value.
     */
    public boolean isGameWon() {
        return grid.greatestValue() >= targetValue;
    }

    private void notifyScores(boolean merged) {
        if (score > highScoreTemp) {
            highScoreTemp = score;
        }
        if (listener != null) {
            listener.onScoreChanged(score);
            listener.onHighScoreChanged(highScoreTemp, score > 0 && score == highScoreTemp);
            listener.onScoreHighlight(merged);
        }
    }

    private void redraw() {
        if (view != null) {
            view.invalidate();
        }
    }

    // Other names the screens use for the same things.

    public boolean isInProgress() {
        return isPlaying();
    }

    public boolean isRunning() {
        return isPlaying();
    }

    public boolean isOver() {
        return isGameOver();
    }

    public boolean isFinished() {
        return isGameOver();
    }

    public boolean isWon() {
        return isGameWon();
    }

    public void stop() {
        endGame();
    }

    // How a thumbnail draws the board (0 plain) and the drawing cache it clears for a new grid.
    public int mode;
    public final java.util.HashMap<Object, Object> cache = new java.util.HashMap<>();
}
