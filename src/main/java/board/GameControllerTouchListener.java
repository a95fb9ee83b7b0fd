/*
 * Maps a finished tap on the board view to a grid cell and reports the cell and its tile to the
 * listener. The cells are taken as squares centred in the view, with a margin of a fiftieth of the
 * shorter side.
 */
package board;

import android.view.MotionEvent;
import android.view.View;

import game.GameController;
import game.GameListener;

/**
 * Turns a tap on the board into the cell under it (kind 0, the puzzle builder), laid out as
 * GameController draws it, and hands it to the listener's onTileClicked.
 */
public final class GameControllerTouchListener implements View.OnTouchListener {
    public final GameController controller;
    public final GameListener listener;
    public final int kind;

    public GameControllerTouchListener(GameController controller, GameListener listener, int kind) {
        this.controller = controller;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int columns = controller.gridState.grid.field.length;
            int rows = controller.gridState.grid.field[0].length;
            // For a 500x500 view and a 4x4 grid: gap 10, step 122.5, left and top 0, so a tap at x
            // 130 gives floor(125 / 122.5), column 1.
            float gap = Math.min(view.getWidth(), view.getHeight()) / 50f;
            float step = Math.min((view.getWidth() - gap) / columns, (view.getHeight() - gap) / rows);
            float left = (view.getWidth() - step * columns - gap) / 2;
            float top = (view.getHeight() - step * rows - gap) / 2;
            // Math.floor rather than a cast sends taps in the left or top margin to -1, which the
            // bounds check rejects.
            int x = (int) Math.floor((event.getX() - left - gap / 2) / step);
            int y = (int) Math.floor((event.getY() - top - gap / 2) / step);
            if (controller.gridState.grid.isCellWithinBounds(x, y)) {
                listener.onTileClicked(x, y, controller.gridState.grid.getCellContent(x, y));
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture,
        // with its ACTION_UP, coming here.
        return true;
    }
}
