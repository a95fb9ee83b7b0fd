/*
 * Holds one player's standing in a match: the room player, the greatest tile value reached and an
 * integer state among the four constants. fromJSON reads it back from JSON, toHashMap writes it
 * out, and compareTo ranks states the same way the stage sorts them.
 */
package com.velrobex.game2048.data.model;

import annotations.HomeBinding;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MultiplayerPlayerGameState implements Comparable<MultiplayerPlayerGameState>, Serializable {
    /**
     * State codes stored in gameState; a higher code ranks first, so won (2) outranks playing (1),
     * lost (0) and disconnected (-1).
     */
    @HomeBinding
    public static final int GAME_STATE_PLAYING = 1;
    @HomeBinding
    public static final int GAME_STATE_LOST = 0;
    @HomeBinding
    public static final int GAME_STATE_WON = 2;
    @HomeBinding
    public static final int GAME_STATE_DISCONNECTED = -1;

    public MultiplayerRoomPlayer player;
    public long greatestTileValue;
    public int gameState;

    public MultiplayerPlayerGameState(MultiplayerRoomPlayer player, long greatestTileValue, int gameState) {
        this.player = player;
        this.greatestTileValue = greatestTileValue;
        this.gameState = gameState;
    }

    /**
     * A missing player object, greatestTileValue or gameState gives null; a player object that
     * fails to parse leaves player null instead.
     */
    public static MultiplayerPlayerGameState fromJSON(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        try {
            MultiplayerRoomPlayer player = MultiplayerRoomPlayer.fromJSON(jsonObject.getJSONObject("player"));
            return new MultiplayerPlayerGameState(
                    player,
                    jsonObject.getLong("greatestTileValue"),
                    jsonObject.getInt("gameState")
            );
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies every declared field by reflection, including the four static state constants and any
     * null values.
     */
    public Map<String, Object> toHashMap() {
        Map<String, Object> map = new HashMap<>();
        try {
            Class<?> c = this.getClass();
            for (Field field : c.getDeclaredFields()) {
                field.setAccessible(true); // allow reading private fields
                Object value = field.get(this);
                map.put(field.getName(), value);
            }
        } catch (Exception e) {
        }
        return map;
    }

    @Override
    public int compareTo(MultiplayerPlayerGameState o) {
        if (this.gameState < o.gameState) {
            return 1;
        } else if (this.gameState > o.gameState) {
            return -1;
        } else {
            if (this.greatestTileValue < o.greatestTileValue)
                return 1;
            else if (this.greatestTileValue > o.greatestTileValue)
                return -1;
            return 0;
        }
    }
}
