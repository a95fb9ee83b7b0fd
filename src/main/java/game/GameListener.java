package game;

import com.velrobex.a2048.Tile;

/**
 * The board's events under the names app.base.ViewCallbackAdapter implements. A board calls the
 * GameEventListener names, which lead here; onBestScoreUpdated and onTimerTick have no
 * counterpart there and are not called.
 */
public interface GameListener extends GameEventListener {
    void onScoreUpdated(long score);

    void onHighScoreUpdated(long highScore, boolean isNewRecord);

    void onBestScoreUpdated(long score);

    void onGameReset();

    void onMove(int direction);

    void onHighlightChanged(boolean highlighted);

    void onGreatestTileChanged(long value);

    void onTileClicked(int x, int y, Tile tile);

    void onTimerTick(long millis);

    default void onNewGame(long score) {
        onGameReset();
    }

    default void onRestart(long score) {
        onGameReset();
    }

    default void onScoreChanged(long score) {
        onScoreUpdated(score);
    }

    default void onHighScoreChanged(long highScore, boolean isNewRecord) {
        onHighScoreUpdated(highScore, isNewRecord);
    }

    default void onScoreHighlight(boolean highlighted) {
        onHighlightChanged(highlighted);
    }

    default void onMoveCompleted(int direction) {
        onMove(direction);
    }

    default void onTileReached(long value) {
        onGreatestTileChanged(value);
    }

    default void onTileChanged(int x, int y, Tile tile) {
        onTileClicked(x, y, tile);
    }

    default void onTimeBonus() {
    }
}
