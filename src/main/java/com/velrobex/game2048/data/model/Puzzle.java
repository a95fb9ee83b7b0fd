/*
 * Carries a puzzle definition: the starting Grid, the tile value the player must reach by merging,
 * a move limit and a solution string, with JSON conversion through JsonMapper.
 */
package com.velrobex.game2048.data.model;

import com.velrobex.a2048.Grid;

import json.JsonMapper;

public class Puzzle {
    /**
     * Fields are package-private, so other classes in this package can read and write them without
     * the accessors.
     */
    int movesLimit;
    String solution;
    Grid puzzleGrid;
    int targetTileMergeValue;

    /**
     * Leaves every field at its default: movesLimit and targetTileMergeValue 0, solution and
     * puzzleGrid null.
     */
    public Puzzle() {
    }

    public static Puzzle fromJson(String jsonString) {
        JsonMapper jsonMapper = new JsonMapper();
        return jsonMapper.fromJson(Puzzle.class, jsonString);
    }

    /**
     * Sets only the grid and the target; movesLimit stays 0 and solution stays null until their
     * setters run.
     */
    public Puzzle(Grid grid, int targetTileValue) {
        this.puzzleGrid = grid;
        this.targetTileMergeValue = targetTileValue;
    }

    public int getMovesLimit() {
        return movesLimit;
    }

    public Grid getPuzzleGrid() {
        return puzzleGrid;
    }

    public String getSolution() {
        return solution;
    }

    public int getTargetTileMergeValue() {
        return targetTileMergeValue;
    }

    public void setMovesLimit(int movesLimit) {
        this.movesLimit = movesLimit;
    }

    public void setPuzzleGrid(Grid grid) {
        this.puzzleGrid = grid;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setTargetTileMergeValue(int targetTileMergeValue) {
        this.targetTileMergeValue = targetTileMergeValue;
    }

    public String toJson() {
        JsonMapper jsonMapper = new JsonMapper();
        return jsonMapper.toJson(this);
    }

}
