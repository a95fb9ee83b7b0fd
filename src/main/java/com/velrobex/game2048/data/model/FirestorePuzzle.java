/*
 * Holds one puzzle definition as a mutable bean: the implicit no-argument constructor and a getter
 * and setter for each field let a reflective mapper build it and fill each value.
 */
package com.velrobex.game2048.data.model;

import java.util.HashMap;

public class FirestorePuzzle {
    /**
     * The setter stores and the getter returns this same map reference, with no copy made in
     * either direction.
     */
    private HashMap<String, Integer> gridValues;
    int movesLimit;
    String solution;
    int targetTileMergeValue;

    public HashMap<String, Integer> getGridValues() {
        return gridValues;
    }

    public int getMovesLimit() {
        return movesLimit;
    }

    public String getSolution() {
        return solution;
    }

    public int getTargetTileMergeValue() {
        return targetTileMergeValue;
    }

    public void setGridValues(HashMap<String, Integer> gridValues) {
        this.gridValues = gridValues;
    }

    public void setMovesLimit(int movesLimit) {
        this.movesLimit = movesLimit;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setTargetTileMergeValue(int targetTileMergeValue) {
        this.targetTileMergeValue = targetTileMergeValue;
    }
}
