/*
 * Records just the id of one puzzle; fromJson and toJson hand the conversion to JsonMapper.
 */
package com.velrobex.game2048.data.model;

import json.JsonMapper;

public class PuzzleMidGameActivityRecord {
    private String puzzleId;

    /**
     * The only constructor takes the id; there is no no-argument constructor.
     */
    public PuzzleMidGameActivityRecord(String puzzleId) {
        this.puzzleId = puzzleId;
    }

    public static PuzzleMidGameActivityRecord fromJson(String jsonString) {
        JsonMapper jsonMapper = new JsonMapper();
        return jsonMapper.fromJson(PuzzleMidGameActivityRecord.class, jsonString);
    }

    public String getPuzzleId() {
        return puzzleId;
    }

    public void setPuzzleId(String puzzleId) {
        this.puzzleId = puzzleId;
    }

    public String toJson() {
        JsonMapper jsonMapper = new JsonMapper();
        return jsonMapper.toJson(this);
    }
}
