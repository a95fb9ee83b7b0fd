package game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.velrobex.a2048.Grid;
import com.velrobex.a2048.Tile;

/**
 * The 2048 board: draws the game and moves its tiles on a swipe. Screens send d-pad keys to
 * game.move(direction) themselves.
 */
public class GameController extends View {
    private static final int BOARD_COLOUR = 0xFFBBADA0;
    private static final int EMPTY_CELL_COLOUR = 0xFFCDC1B4;
    private static final int DARK_TEXT_COLOUR = 0xFF776E65;
    private static final int BIG_TILE_COLOUR = 0xFF3C3A32;
    private static final int GAME_OVER_COLOUR = 0x99EEE4DA;
    /**
     * Tile colours for 2, 4, 8 ... 2048; greater tiles use BIG_TILE_COLOUR.
     */
    private static final int[] TILE_COLOURS = {
        0xFFEEE4DA, 0xFFEDE0C8, 0xFFF2B179, 0xFFF59563, 0xFFF67C5F, 0xFFF65E3B,
        0xFFEDCF72, 0xFFEDCC61, 0xFFEDC850, 0xFFEDC53F, 0xFFEDC22E
    };

    public final GridState game;
    // The same game under the other names the screens use.
    public final GridState gridState;
    public final GridState grid;
    public final GridState engine;
    public final GridState board;

    private final GestureDetector gestures;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Grid shownGrid;
    /**
     * Set by code that changed the tiles behind the game's back; the next draw clears it.
     */
    public boolean needsRedraw;

    /**
     * The screens pass true in race for a multiplayer race, and in timeAttack and timeLimited for
     * time attack; a race has the same rules as a plain game, time attack adds a time bonus for
     * each new greatest tile, and a puzzle gets no random tiles (see GridState). The board has size x size cells.
     */
    public GameController(Context context, GameEventListener listener, boolean race, boolean timeAttack,
                          boolean timeLimited, boolean puzzle, int size) {
        super(context);
        game = new GridState(size, puzzle, listener);
        game.view = this;
        game.controller = this;
        game.timeAttack = timeAttack;
        gridState = game;
        grid = game;
        engine = game;
        board = game;
        shownGrid = game.grid;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                if (start == null) {
                    return false;
                }
                float dx = end.getX() - start.getX();
                float dy = end.getY() - start.getY();
                if (Math.abs(dx) > Math.abs(dy)) {
                    game.move(dx > 0 ? 1 : 3);
                } else {
                    game.move(dy > 0 ? 2 : 0);
                }
                return true;
            }
        });
    }

    /**
     * Redraws the board. When the screen has put a new grid into game (a puzzle being loaded),
     * play starts afresh on it: score 0, playing, nothing to undo.
     */
    public void reload() {
        if (game.grid != shownGrid) {
            shownGrid = game.grid;
            game.reset();
        }
        invalidate();
    }

    public void refresh() {
        reload();
    }

    public void refreshBoard() {
        reload();
    }

    public void redraw() {
        reload();
    }

    /**
     * Stops reporting to the listener; the screen calls this when it is destroyed.
     */
    public void release() {
        game.listener = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * As wide as the parent allows and, where the height is free, as high.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        needsRedraw = false;
        Tile[][] field = game.grid.field;
        if (field.length == 0 || field[0].length == 0) {
            return;
        }
        int columns = field.length;
        int rows = field[0].length;
        float gap = Math.min(getWidth(), getHeight()) / 50f;
        float step = Math.min((getWidth() - gap) / columns, (getHeight() - gap) / rows);
        float left = (getWidth() - step * columns - gap) / 2;
        float top = (getHeight() - step * rows - gap) / 2;
        rect.set(left, top, left + step * columns + gap, top + step * rows + gap);
        paint.setColor(BOARD_COLOUR);
        canvas.drawRoundRect(rect, gap, gap, paint);
        for (int x = 0; x < columns; x++) {
            for (int y = 0; y < rows; y++) {
                Tile tile = field[x][y];
                rect.set(left + x * step + gap, top + y * step + gap, left + (x + 1) * step, top + (y + 1) * step);
                paint.setColor(tile == null ? EMPTY_CELL_COLOUR : tileColour(tile.getValue()));
                canvas.drawRoundRect(rect, gap / 2, gap / 2, paint);
                if (tile != null) {
                    String text = String.valueOf(tile.getValue());
                    paint.setColor(tile.getValue() <= 4 ? DARK_TEXT_COLOUR : Color.WHITE);
                    paint.setTextSize(step * 0.5f * Math.min(1f, 2.5f / text.length()));
                    float baseline = rect.centerY() - (paint.descent() + paint.ascent()) / 2;
                    canvas.drawText(text, rect.centerX(), baseline, paint);
                }
            }
        }
        if (game.isGameOver()) {
            rect.set(left, top, left + step * columns + gap, top + step * rows + gap);
            paint.setColor(GAME_OVER_COLOUR);
            canvas.drawRoundRect(rect, gap, gap, paint);
        }
    }

    private static int tileColour(int value) {
        // log2(value) - 1: 0 for a 2, 10 for a 2048.
        int index = 30 - Integer.numberOfLeadingZeros(value);
        return index >= 0 && index < TILE_COLOURS.length ? TILE_COLOURS[index] : BIG_TILE_COLOUR;
    }

    // The last picture drawn of this board as a puzzle thumbnail.
    public android.graphics.Bitmap bitmap;
}
