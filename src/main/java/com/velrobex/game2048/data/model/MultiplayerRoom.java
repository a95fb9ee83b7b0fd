/*
 * Models a lobby room: its name, leader, capacity, password flag, in-game flag, game rules,
 * timestamps and member list. fromJSON builds it from a JSON object plus a separate room id and
 * moves the leader to the front of the player list; the other methods search, look up or count the
 * members. Room status comes from the player count against maxPlayerCount, and RoomStatus turns
 * each status into a localized label.
 */
package com.velrobex.game2048.data.model;

import android.content.Context;

import com.velrobex.game2048.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class MultiplayerRoom implements Serializable {

    public String roomId;
    public String roomName;
    private boolean isPasswordProtected;
    public String leaderId;
    public String leaderName;
    public int maxPlayerCount;
    public boolean isInGame;
    public MultiplayerGameMode gameMode;
    public long createdTimestamp;
    public long lastUpdatedTimestamp;
    public ArrayList<MultiplayerRoomPlayer> players;

    public MultiplayerRoom(String roomId, String roomName, Boolean isPasswordProtected, String leaderId, String leaderName,
                           int maxPlayerCount, boolean isInGame, MultiplayerGameMode gameMode, long createdTimestamp,
                           long lastUpdatedTimestamp, ArrayList<MultiplayerRoomPlayer> players) {
        this.roomId = roomId;
        this.roomName = roomName;
        // A null isPasswordProtected is stored as false.
        this.isPasswordProtected = isPasswordProtected != null ? isPasswordProtected : false;
        this.leaderId = leaderId;
        this.leaderName = leaderName;
        this.maxPlayerCount = maxPlayerCount;
        this.gameMode = gameMode;
        this.createdTimestamp = createdTimestamp;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.players = players;
        this.isInGame = isInGame;
    }

    /**
     * Keeps rooms whose name contains the query, ignoring case; an empty query keeps all rooms,
     * and a null query or room name throws.
     */
    public static List<MultiplayerRoom> filter(String query, List<MultiplayerRoom> rooms) {
        ArrayList<MultiplayerRoom> filteredRooms = new ArrayList<>();
        for (MultiplayerRoom room : rooms) {
            if (room.roomName.toLowerCase().contains(query.toLowerCase())) {
                filteredRooms.add(room);
            }
        }
        return filteredRooms;
    }

    /**
     * roomName, leaderId, maxPlayerCount, isInGame, both timestamps and a parsable gameMode are
     * required and a missing one gives null; isPasswordProtected and leaderName fall back to false
     * and an empty string, and players to an empty list.
     */
    public static MultiplayerRoom fromJSON(String roomId, JSONObject jsonObject) {
        if (roomId == null || roomId.equals("") || jsonObject == null)
            return null;
        try {
            ArrayList<MultiplayerRoomPlayer> players = parsePlayersFromJSON(jsonObject.optJSONObject("players"));
            MultiplayerGameMode gameMode = MultiplayerGameMode.fromJSON(jsonObject.optJSONObject("gameMode"));
            if (gameMode == null)
                return null;
            MultiplayerRoom room = new MultiplayerRoom(
                    roomId,
                    jsonObject.getString("roomName"),
                    jsonObject.optBoolean("isPasswordProtected"),
                    jsonObject.getString("leaderId"),
                    jsonObject.optString("leaderName"),
                    jsonObject.getInt("maxPlayerCount"),
                    jsonObject.getBoolean("isInGame"),
                    gameMode,
                    jsonObject.getLong("createdTimestamp"),
                    jsonObject.getLong("lastUpdatedTimestamp"),
                    players
            );
            room.sortPlayers();
            return room;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unparsable player entries are skipped, as in the stage parser.
     */
    private static ArrayList<MultiplayerRoomPlayer> parsePlayersFromJSON(JSONObject playersObject) {
        ArrayList<MultiplayerRoomPlayer> players = new ArrayList<>();
        if (playersObject == null)
            return players;
        Iterator<String> iterator = playersObject.keys();
        while (iterator.hasNext()) {
            MultiplayerRoomPlayer player = MultiplayerRoomPlayer.
                    fromJSON(playersObject.optJSONObject(iterator.next()));
            if (player == null)
                continue;
            players.add(player);
        }
        return players;
    }

    /**
     * Moves the first leader found to index 0 and stops at once; breaking right after the remove
     * keeps the for-each from continuing over a list it just changed, which would throw
     * ConcurrentModificationException. Other players keep their order.
     */
    private void sortPlayers() {
        for (MultiplayerRoomPlayer player : players) {
            if (player.isRoomLeader) {
                players.remove(player);
                players.add(0, player);
                break;
            }
        }
    }

    public MultiplayerRoomPlayer getPlayer(String playerId) {
        for (MultiplayerRoomPlayer player : players) {
            if (player.playerId.equals(playerId))
                return player;
        }
        return null;
    }

    /**
     * Ids in the current player order, leader first after fromJSON.
     */
    public ArrayList<String> getPlayerIdList() {
        ArrayList<String> list = new ArrayList<>();
        for (MultiplayerRoomPlayer player : players) {
            list.add(player.playerId);
        }
        return list;
    }

    public enum RoomStatus {
        OPEN,
        FULL,
        IN_GAME;

        /**
         * Labels for display; OPEN is shown with the room_join text.
         */
        public String toString(Context context) {
            switch (this) {
                case OPEN:
                    return context.getString(R.string.room_join);
                case IN_GAME:
                    return context.getString(R.string.room_in_game);
                case FULL:
                    return context.getString(R.string.room_full);
                default:
                    return "";
            }
        }
    }

    /**
     * FULL once the member count reaches maxPlayerCount, e.g. 4 of 4; isInGame is not considered
     * here, so a running room with free places still reports OPEN.
     */
    public RoomStatus getRoomStatus() {
        if (players.size() >= maxPlayerCount) {
            return RoomStatus.FULL;
        }
        return RoomStatus.OPEN;
    }

    public boolean hasPlayer(String playerId) {
        for (MultiplayerRoomPlayer player : players) {
            if (player.playerId.equals(playerId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only while players number fewer than maxPlayerCount.
     */
    public boolean isOpen() {
        if (getRoomStatus() == RoomStatus.OPEN)
            return true;
        return false;
    }

    public boolean isPasswordProtected() {
        return isPasswordProtected;
    }
}
