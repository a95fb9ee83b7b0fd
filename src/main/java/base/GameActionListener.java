package base;

import com.velrobex.a2048.Tile;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderActivity;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderViewModel;

import game.GameController;
import game.GameEventListener;

/**
 * The puzzle builder's board listener (kind 2): a tapped cell takes the next number, 2, 4, 8 ...
 * below the target tile, then becomes empty again. The board's game events change nothing here.
 */
public final class GameActionListener implements GameEventListener {
    public final PuzzleBuilderViewModel viewModel;
    public final int kind;

    public GameActionListener(PuzzleBuilderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public void onCellTapped(int x, int y) {
        GameController board = ((PuzzleBuilderActivity) viewModel.navigator).getBoardView();
        if (board == null || !board.gridState.grid.isCellWithinBounds(x, y)) {
            return;
        }
        Tile tile = board.gridState.grid.getCellContent(x, y);
        int next = tile == null ? 2 : tile.getValue() * 2;
        if (tile != null) {
            board.gridState.grid.removeTile(tile);
        }
        if (next < viewModel.getTargetTile().get()) {
            board.gridState.grid.insertTile(new Tile(x, y, next));
        }
        board.invalidate();
    }

    @Override
    public void onNewGame(long score) {
    }

    @Override
    public void onRestart(long score) {
    }

    @Override
    public void onScoreChanged(long score) {
    }

    @Override
    public void onHighScoreChanged(long highScore, boolean isNewRecord) {
    }

    @Override
    public void onScoreHighlight(boolean highlighted) {
    }

    @Override
    public void onMoveCompleted(int direction) {
    }

    @Override
    public void onTileReached(long value) {
    }

    @Override
    public void onTileChanged(int x, int y, Tile tile) {
    }

    @Override
    public void onTimeBonus() {
    }

    @Override
    public void onGameOver(long score) {
    }
}
