package game;

import com.velrobex.a2048.Tile;

/**
 * What a board reports to the screen that shows it (app.ui.play.GameViewModelListener implements
 * it). The board itself never sends onRestart or onTileChanged; a screen may call them on its
 * own listener. A time-attack board sends onTimeBonus after onTileReached.
 */
public interface GameEventListener {
    /**
     * A new game has replaced one that had this score.
     */
    void onNewGame(long score);

    void onRestart(long score);

    void onScoreChanged(long score);

    /**
     * The best score so far; isNewRecord is true while the game on the board holds it.
     */
    void onHighScoreChanged(long highScore, boolean isNewRecord);

    /**
     * True when the last move merged tiles, false otherwise.
     */
    void onScoreHighlight(boolean highlighted);

    /**
     * A move in direction 0 up, 1 right, 2 down or 3 left changed the board.
     */
    void onMoveCompleted(int direction);

    /**
     * A move made a tile greater than any before it on the board, for example the first 2048.
     */
    void onTileReached(long value);

    void onTileChanged(int x, int y, Tile tile);

    void onTimeBonus();

    /**
     * No move is left, a puzzle's target was reached, or the game was ended (time up).
     */
    void onGameOver(long score);
}
