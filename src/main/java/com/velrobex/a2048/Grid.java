package com.velrobex.a2048;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The tiles of a board. field[x][y] is the tile at column x, row y, or null for an empty cell.
 * undoField is the board as it was before the last move, for a one-step undo.
 */
public class Grid {
    private static final Random RANDOM = new Random();

    public Tile[][] field;
    public Tile[][] undoField;

    public Grid(int width, int height) {
        this.field = new Tile[width][height];
        this.undoField = new Tile[width][height];
    }

    public List<Cell> getAvailableCells() {
        return cells(false);
    }

    public List<Cell> getOccupiedCells() {
        return cells(true);
    }

    private List<Cell> cells(boolean occupied) {
        List<Cell> cells = new ArrayList<>();
        for (int x = 0; x < field.length; x++) {
            for (int y = 0; y < field[x].length; y++) {
                if ((field[x][y] != null) == occupied) {
                    cells.add(new Cell(x, y));
                }
            }
        }
        return cells;
    }

    /**
     * A random empty cell, or null when the board is full.
     */
    public Cell randomAvailableCell() {
        return randomOf(getAvailableCells());
    }

    /**
     * A random cell holding a tile, or null when the board is empty.
     */
    public Cell randomOccupiedCell() {
        return randomOf(getOccupiedCells());
    }

    private static Cell randomOf(List<Cell> cells) {
        return cells.isEmpty() ? null : cells.get(RANDOM.nextInt(cells.size()));
    }

    public boolean isAllFieldEmpty() {
        return getOccupiedCells().isEmpty();
    }

    public boolean isCellWithinBounds(int x, int y) {
        return x >= 0 && x < field.length && y >= 0 && y < field[x].length;
    }

    /**
     * The tile at (x, y); null for an empty cell or a position off the board.
     */
    public Tile getCellContent(int x, int y) {
        return isCellWithinBounds(x, y) ? field[x][y] : null;
    }

    public void insertTile(Tile tile) {
        field[tile.getX()][tile.getY()] = tile;
    }

    /**
     * Empties the cell the tile stands on; only the tile's position counts.
     */
    public void removeTile(Tile tile) {
        field[tile.getX()][tile.getY()] = null;
    }

    /**
     * Makes the board as it is now the undo step.
     */
    public void saveTiles() {
        undoField = copy(field);
    }

    /**
     * Puts the board back to the undo step.
     */
    public void revertTiles() {
        field = copy(undoField);
    }

    /**
     * The value of the greatest tile, 0 on an empty board.
     */
    public int greatestValue() {
        int greatest = 0;
        for (Tile[] column : field) {
            for (Tile tile : column) {
                if (tile != null && tile.getValue() > greatest) {
                    greatest = tile.getValue();
                }
            }
        }
        return greatest;
    }

    /**
     * A copy with new Tile objects, so that moving the tiles of one leaves the other as it is.
     */
    public static Tile[][] copy(Tile[][] tiles) {
        Tile[][] copy = new Tile[tiles.length][];
        for (int x = 0; x < tiles.length; x++) {
            copy[x] = new Tile[tiles[x].length];
            for (int y = 0; y < tiles[x].length; y++) {
                if (tiles[x][y] != null) {
                    copy[x][y] = new Tile(x, y, tiles[x][y].getValue());
                }
            }
        }
        return copy;
    }
}
