package board;

import android.view.MotionEvent;
import android.view.View;

import base.GameActionListener;

import game.GameController;

/**
 * Turns a tap on the board into the cell under it (kind 0, the puzzle builder), laid out as
 * GameController draws it; a tap outside the cells does nothing.
 */
public final class GameControllerTouchListener implements View.OnTouchListener {
    public final GameController controller;
    public final GameActionListener listener;
    public final int kind;

    public GameControllerTouchListener(GameController controller, GameActionListener listener, int kind) {
        this.controller = controller;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int columns = controller.gridState.grid.field.length;
            int rows = controller.gridState.grid.field[0].length;
            float gap = Math.min(view.getWidth(), view.getHeight()) / 50f;
            float step = Math.min((view.getWidth() - gap) / columns, (view.getHeight() - gap) / rows);
            float left = (view.getWidth() - step * columns - gap) / 2;
            float top = (view.getHeight() - step * rows - gap) / 2;
            float x = (event.getX() - left - gap / 2) / step;
            float y = (event.getY() - top - gap / 2) / step;
            if (x >= 0 && y >= 0) {
                listener.onCellTapped((int) x, (int) y);
            }
        }
        return true;
    }
}
