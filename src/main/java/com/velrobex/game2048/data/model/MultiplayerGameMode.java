/*
 * Describes the rules of one multiplayer game as a serializable value: a mode id string, a board
 * size and a target score. Instances come from JSON through fromJSON or from
 * generateRaceModeObject, and toHashMap turns the non-null fields into a map keyed by field name.
 * The nested GameMode enum gives each mode's player counts and its selectable board sizes and
 * target scores, which GameModePropertyKey names. The Context methods build localized labels and
 * fall back to an empty string.
 */
package com.velrobex.game2048.data.model;

import android.content.Context;

import com.velrobex.game2048.R;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import serialization.JsonConverter;

public class MultiplayerGameMode implements Serializable {
    private String gameModeId;
    private Integer boardSize;
    private Integer targetScore;

    private MultiplayerGameMode(String gameModeId, Integer boardSize, Integer targetScore) {
        this.gameModeId = gameModeId;
        this.boardSize = boardSize;
        this.targetScore = targetScore;
    }

    /**
     * Hands the object's JSON text to JsonConverter to fill the fields; a null object or any
     * exception gives null, which the room and stage parsers treat as a missing mode.
     */
    public static MultiplayerGameMode fromJSON(JSONObject jsonObject) {
        if (jsonObject == null)
            return null;
        try {
            JsonConverter g = new JsonConverter();
            return (MultiplayerGameMode) g.fromJson(MultiplayerGameMode.class, jsonObject.toString());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Both values must be non-null or the result is null; the stored id is the RACEMODE name,
     * which getGameMode later matches.
     */
    public static MultiplayerGameMode generateRaceModeObject(Integer boardSize, Integer targetScore){
        if(boardSize == null || targetScore == null)
            return null;
        return new MultiplayerGameMode(GameMode.RACEMODE.toString(), boardSize, targetScore);
    }

    public Integer getBoardSize() {
        return boardSize;
    }

    /**
     * For boardSize 4 this yields the board_size label followed by ': 4 x 4'.
     */
    public String getFormattedBoardSizeString(Context context) {
        if (boardSize == null)
            return "";
        return String.format(context.getString(R.string.board_size) + ": %d x %d", boardSize, boardSize);
    }

    public String getFormattedTargetScoreString(Context context) {
        if (targetScore == null)
            return "";
        return String.format(context.getString(R.string.target_score) + ": %s", targetScore);
    }

    /**
     * Only the RACEMODE id maps to a constant; any other id gives null, and a null id throws
     * because equals is called on it.
     */
    public GameMode getGameMode() {
        if (gameModeId.equals(GameMode.RACEMODE.toString()))
            return GameMode.RACEMODE;

        return null;
    }

    /**
     * valueOf throws for a null or unknown id, and the catch turns that into an empty string.
     */
    public String getGameModeName(Context context) {
        try {
            return GameMode.valueOf(gameModeId).getTitle(context);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The race_to_value text becomes part of the pattern after the mode title and receives
     * targetScore as the second argument; a mode other than RACEMODE, a null or unknown id, or a
     * formatting failure all end at the empty string.
     */
    public String getGameModeWithInfoString(Context context) {
        try {
            GameMode gameMode = GameMode.valueOf(gameModeId);
            if (gameMode == GameMode.RACEMODE)
                return String.format("%s (" + context.getString(R.string.race_to_value) + ")", gameMode.getTitle(context), targetScore);
        } catch (Exception e) {
            //Do nothing
        }
        return "";
    }

    public String getSimplifiedBoardSizeString(Context context) {
        if (boardSize == null)
            return "";
        return String.format("%d x %d", boardSize, boardSize);
    }

    public Integer getTargetScore() {
        return targetScore;
    }

    /**
     * Reads each declared field by reflection and keeps only non-null values under the field name,
     * e.g. gameModeId, boardSize and targetScore; a reflection failure is swallowed and the fields
     * collected so far are returned.
     */
    public Map<String, Object> toHashMap() {
        Map<String, Object> map = new HashMap<>();
        try {
            Class<?> c = this.getClass();
            for (Field field : c.getDeclaredFields()) {
                field.setAccessible(true); // allow reading private fields
                Object value = field.get(this);
                if (value != null) {
                    map.put(field.getName(), value);
                }
            }
        } catch (Exception e) {
        }
        return map;
    }

    public enum GameMode {
        RACEMODE;

        /**
         * RACEMODE allows two to four players.
         */
        public Integer[] availablePlayerRange() {
            if (this == RACEMODE)
                return new Integer[]{2, 3, 4};
            return new Integer[]{0};
        }

        public static ArrayList<GameMode> allGameMode() {
            return new ArrayList<>(EnumSet.allOf(GameMode.class));
        }

        /**
         * Each string must equal a constant name exactly; valueOf throws on an unknown or null
         * entry, so one bad entry aborts the whole conversion.
         */
        public static ArrayList<GameMode> convertToGameModeArrayList(ArrayList<String> list) {
            ArrayList<GameMode> gameModeList = new ArrayList<>();
            for (String str : list) {
                gameModeList.add(valueOf(str));
            }
            return gameModeList;
        }

        public static ArrayList<String> convertToStringArrayList(ArrayList<GameMode> gameModeList) {
            ArrayList<String> list = new ArrayList<>();
            for (GameMode gm : gameModeList) {
                list.add(gm.toString());
            }
            return list;
        }

        /**
         * Uses an anonymous ArrayList subclass whose initializer adds the RACEMODE name.
         */
        public static ArrayList<String> getGameModeNameList() {
            return new ArrayList<String>() {{
                add(GameMode.RACEMODE.name());
            }};
        }

        /**
         * Builds new mutable lists on each call, so callers may change them without affecting
         * later calls; a mode without choices gets an empty map.
         */
        public Map<GameModePropertyKey, List<Object>> availableRawGameProperties() {
            if (this == RACEMODE) {
                HashMap<GameModePropertyKey, List<Object>> propMap = new HashMap<>();
                // Board Size Range
                ArrayList<Object> boardSizeValue = new ArrayList<>(Arrays.asList(4, 5));
                propMap.put(GameModePropertyKey.BOARDSIZE, boardSizeValue);

                // Target Score Range
                ArrayList<Object> targetScoreValue = new ArrayList<>(Arrays.asList(64, 128, 256, 512, 1024, 2048));
                propMap.put(GameModePropertyKey.TARGETSCORE, targetScoreValue);

                return propMap;
            }
            return new HashMap<>();
        }

        /**
         * Index into the lists from availableRawGameProperties: for RACEMODE's target score, 5
         * picks the sixth entry, 2048, while board size uses index 0, which is 4.
         */
        public int defaultPropertyIndex(GameModePropertyKey key) {
            if (this == RACEMODE && key == GameModePropertyKey.TARGETSCORE)
                return 5;
            return 0;
        }

        /**
         * Turns the raw choices into display text: for RACEMODE, board sizes 4 and 5 become '4 x
         * 4' and '5 x 5', target scores become their plain digits, and null entries are dropped.
         */
        public Map<GameModePropertyKey, List<String>> formattedStringGameProperties() {
            Map<GameModePropertyKey, List<Object>> map = availableRawGameProperties();
            Map<GameModePropertyKey, List<String>> formattedMap = new HashMap<>();
            for (Map.Entry<GameModePropertyKey, List<Object>> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    List<String> valueStringList = null;
                    switch (entry.getKey()) {
                        case BOARDSIZE:
                            valueStringList = new ArrayList<>();
                            for (Object obj : entry.getValue()) {
                                Integer value = (Integer) obj;
                                if (value != null) {
                                    valueStringList.add(String.format("%d x %d", value, value));
                                }
                            }
                            break;
                        case TARGETSCORE:
                            try {
                                valueStringList = new ArrayList<>();
                                for (Object obj : entry.getValue()) {
                                    if (obj != null) {
                                        valueStringList.add(String.valueOf(obj));
                                    }
                                }
                            } catch (Exception e) {
                                // Do Nothing
                            }
                            break;
                    }
                    formattedMap.put(entry.getKey(), valueStringList);
                }
            }
            return formattedMap;
        }

        public String getTitle(Context context) {
            if (this == RACEMODE)
                return context.getString(R.string.race_mode);
            return "";
        }
    }

    public enum GameModePropertyKey {
        BOARDSIZE,
        TARGETSCORE;

        public String getTitle(Context context) {
            switch (this) {
                case BOARDSIZE:
                    return context.getString(R.string.board_size);
                case TARGETSCORE:
                    return context.getString(R.string.target_score);
                default:
                    return "";
            }
        }
    }
}
