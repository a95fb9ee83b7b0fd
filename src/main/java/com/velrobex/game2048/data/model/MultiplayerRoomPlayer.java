/*
 * Represents one room member: id, display name, optional profile URI, leader flag and ready flag.
 * fromJSON reads it from a player entry in room or stage JSON, and parseToMap builds an id, name
 * and URI map from a platform Player.
 */
package com.velrobex.game2048.data.model;

import com.google.android.gms.games.Player;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MultiplayerRoomPlayer implements Serializable {
    public boolean isRoomLeader;
    public String playerId;
    public String displayName;
    public String playerProfileUri;
    private boolean isReady;

    /**
     * Null leader or ready flags are stored as false.
     */
    public MultiplayerRoomPlayer(String playerId, String displayName, String playerProfileUri, Boolean isLeader, Boolean isReady) {
        this.playerId = playerId;
        this.displayName = displayName;
        this.playerProfileUri = playerProfileUri;
        if (isReady == null)
            this.isReady = false;
        else
            this.isReady = isReady;
        if (isLeader == null)
            this.isRoomLeader = false;
        else
            this.isRoomLeader = isLeader;
    }

    /**
     * playerId and displayName are required, so a null object or a missing one gives null; the
     * profile URI defaults to an empty string and both flags to false.
     */
    public static MultiplayerRoomPlayer fromJSON(JSONObject jsonObject) {
        try {
            return new MultiplayerRoomPlayer(
                    jsonObject.getString("playerId"),
                    jsonObject.getString("displayName"),
                    jsonObject.optString("playerProfileUri"),
                    jsonObject.optBoolean("isLeader"),
                    jsonObject.optBoolean("isReady")
            );
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The URI entry is added only when o0() is true and a() is not null.
     */
    public static Map<String, Object> parseToMap(Player player) {
        Map<String, Object> map = new HashMap<>();
        map.put("playerId", player.getPlayerId());
        if (player.o0() && player.a() != null)
            map.put("playerProfileUri", player.a().toString());
        map.put("displayName", player.getDisplayName());
        return map;
    }
}
