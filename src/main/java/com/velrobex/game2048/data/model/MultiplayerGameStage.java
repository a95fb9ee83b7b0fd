/*
 * Snapshot of one multiplayer match: the room id, the game rules, each player's state and greatest
 * tile, and creation and update times. fromMultiplayerRoom starts a stage from a room with every
 * player playing, while fromJSON rebuilds one and sorts the players by rank. getGameWinner decides
 * a race-mode result from the player states, and toHashMap flattens the stage, its mode and its
 * players into nested maps keyed by field name.
 */
package com.velrobex.game2048.data.model;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class MultiplayerGameStage implements Serializable {

    public String roomId;
    public MultiplayerGameMode gameMode;
    public ArrayList<MultiplayerPlayerGameState> playerGameStates;
    public long createdTimestamp;
    public long lastUpdatedTimestamp;

    public MultiplayerGameStage(String roomId, MultiplayerGameMode gameMode, ArrayList<MultiplayerPlayerGameState> scores,
                                long createdTimestamp, long lastUpdatedTimestamp) {
        this.roomId = roomId;
        this.gameMode = gameMode;
        this.playerGameStates = scores;
        this.createdTimestamp = createdTimestamp;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    /**
     * Keys each player's state map by player id, skipping null entries and those without a player;
     * two states sharing an id keep only the later one.
     */
    private Map<String, Object> convertPlayerScoreToMap() {
        Map<String, Object> map = new HashMap<>();
        for (MultiplayerPlayerGameState gameState : playerGameStates) {
            if (gameState == null || gameState.player == null)
                continue;
            map.put(gameState.player.playerId, gameState.toHashMap());
        }
        return map;
    }

    /**
     * The id comes from the caller, not the JSON body; an empty id, a missing or unparsable
     * gameMode, or a missing timestamp gives null, while missing playerGameStates just gives an
     * empty list.
     */
    public static MultiplayerGameStage fromJSON(String gameStageId, JSONObject jsonObject) {
        if (gameStageId == null || gameStageId.equals("") || jsonObject == null)
            return null;
        try {
            MultiplayerGameMode gameMode = MultiplayerGameMode.fromJSON(jsonObject.optJSONObject("gameMode"));
            ArrayList<MultiplayerPlayerGameState> gameStates = parsePlayerScoreFromJSON(jsonObject.optJSONObject("playerGameStates"));
            if (gameMode == null)
                return null;
            MultiplayerGameStage gameStage = new MultiplayerGameStage(
                    gameStageId,
                    gameMode,
                    gameStates,
                    jsonObject.getLong("createdTimestamp"),
                    jsonObject.getLong("lastUpdatedTimestamp")
            );
            gameStage.sortPlayerScores();
            return gameStage;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses one timestamp for both creation and last update; a null room, or a null player list
     * that makes the loop throw, gives null.
     */
    public static MultiplayerGameStage fromMultiplayerRoom(MultiplayerRoom room, long timestamp) {
        if (room == null)
            return null;
        try {
            ArrayList<MultiplayerPlayerGameState> scores = generatePlayerScores(room.players);
            return new MultiplayerGameStage(room.roomId, room.gameMode, scores, timestamp, timestamp);
        } catch (Exception e) {
            return null;
        }
    }

    private static ArrayList<MultiplayerPlayerGameState> generatePlayerScores(ArrayList<MultiplayerRoomPlayer> players) {
        ArrayList<MultiplayerPlayerGameState> list = new ArrayList<>();
        for (MultiplayerRoomPlayer player : players) {
            // Every player starts in the playing state with 2 as greatest tile.
            list.add(new MultiplayerPlayerGameState(player, 2, MultiplayerPlayerGameState.GAME_STATE_PLAYING));
        }
        return list;
    }

    /**
     * Each key holds one player entry; entries that are not objects or fail to parse are skipped,
     * so the list may be shorter than the key count.
     */
    private static ArrayList<MultiplayerPlayerGameState> parsePlayerScoreFromJSON(JSONObject jsonObject) {
        ArrayList<MultiplayerPlayerGameState> playerGameStates = new ArrayList<>();
        if (jsonObject == null)
            return playerGameStates;
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            MultiplayerPlayerGameState gameState = MultiplayerPlayerGameState.fromJSON(jsonObject.optJSONObject(iterator.next()));
            if (gameState == null)
                continue;
            playerGameStates.add(gameState);
        }
        return playerGameStates;
    }

    /**
     * Sorts by gameState descending, so won (2) precedes playing (1), lost (0) and disconnected
     * (-1), and ties go to the larger greatestTileValue; this matches
     * MultiplayerPlayerGameState.compareTo.
     */
    private void sortPlayerScores() {
        Collections.sort(playerGameStates, (o1, o2) -> {
            if (o1.gameState < o2.gameState) {
                return 1;
            } else if (o1.gameState > o2.gameState) {
                return -1;
            } else {
                if (o1.greatestTileValue < o2.greatestTileValue)
                    return 1;
                else if (o1.greatestTileValue > o2.greatestTileValue)
                    return -1;
                return 0;
            }
        });
    }

    /**
     * Returns a player already marked won; otherwise, when exactly one is playing and all others
     * lost or disconnected, marks that one won in place and returns it. Example: states playing,
     * lost, disconnected give playingCount 1 and failedCount 2, which equals 3 - 1, so the playing
     * player wins. Other modes and undecided games give null.
     */
    public MultiplayerPlayerGameState getGameWinner() {
        // Check for winner in race mode
        if (gameMode.getGameMode() == MultiplayerGameMode.GameMode.RACEMODE) {
            int playingCount = 0, failedCount = 0;
            MultiplayerPlayerGameState gameWinner = null;
            for (MultiplayerPlayerGameState gameState : playerGameStates) {
                if (gameState.gameState == MultiplayerPlayerGameState.GAME_STATE_WON)
                    return gameState;
                else if (gameState.gameState == MultiplayerPlayerGameState.GAME_STATE_PLAYING) {
                    playingCount++;
                    gameWinner = gameState;
                } else if (gameState.gameState == MultiplayerPlayerGameState.GAME_STATE_LOST
                        || gameState.gameState == MultiplayerPlayerGameState.GAME_STATE_DISCONNECTED) {
                    failedCount++;
                }
            }
            if (playingCount == 1 && failedCount == playerGameStates.size() - 1) {
                gameWinner.gameState = MultiplayerPlayerGameState.GAME_STATE_WON;
                return gameWinner;
            }
        }
        return null;
    }

    /**
     * Nests the mode's own map, replaces the player list with the id-keyed map from
     * convertPlayerScoreToMap, and copies other fields such as roomId and the timestamps as they
     * are; an empty player list adds no entry, and a null mode or list throws, ending the loop
     * with only the fields read so far.
     */
    public Map<String, Object> toHashMap() {
        Map<String, Object> map = new HashMap<>();
        try {
            Class<?> c = this.getClass();
            for (Field field : c.getDeclaredFields()) {
                field.setAccessible(true); // allow reading private fields
                if (field.getType() == MultiplayerGameMode.class) {
                    MultiplayerGameMode value = (MultiplayerGameMode) field.get(this);
                    map.put(field.getName(), value.toHashMap());
                } else if (field.getType() == ArrayList.class) {
                    ArrayList<?> list = (ArrayList<?>) field.get(this);
                    if (list.size() > 0) {
                        if (list.get(0).getClass() == MultiplayerPlayerGameState.class) {
                            map.put(field.getName(), convertPlayerScoreToMap());
                        }
                    }
                } else {
                    Object value = field.get(this);
                    map.put(field.getName(), value);
                }
            }
        } catch (Exception e) {
        }
        return map;
    }
}
