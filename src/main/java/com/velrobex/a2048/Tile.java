/*
 * Tile is a grid cell with a fixed value. updatePosition moves it by copying another cell's
 * coordinates. mergedFrom can record the tiles it was combined from and stays null until set.
 */
package com.velrobex.a2048;

public class Tile extends Cell {
    private Tile[] mergedFrom = null;

    public Tile(int x, int y, int value){
        super(x, y);
        this._value = value;
    }

    public Tile(Cell cell, int value){
        super(cell.getX(), cell.getY());
        this._value = value;
    }

    public Tile[] getMergedFrom() {
        return mergedFrom;
    }

    private final int _value;
    public int getValue() {
        return this._value;
    }

    public void setMergedFrom(Tile mergedFrom[]) {
        this.mergedFrom = mergedFrom;
    }

    public void updatePosition(Cell cell){
        this.setX(cell.getX());
        this.setY(cell.getY());
    }

}
