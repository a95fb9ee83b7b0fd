/*
 * Carries the values needed to ask for a new room, built only through generateObject, which
 * validates them.
 */
package com.velrobex.game2048.data.model;

public class NewMultiplayerRoomRequest {
    public String roomName;
    public String roomPassword;
    public int maxPlayerCount;
    public MultiplayerGameMode gameMode;

    private NewMultiplayerRoomRequest(String roomName, String roomPassword, int maxPlayerCount, MultiplayerGameMode gameMode) {
        this.roomName = roomName;
        this.roomPassword = roomPassword;
        this.maxPlayerCount = maxPlayerCount;
        this.gameMode = gameMode;
    }

    /**
     * Returns null for a null name, a player count below 1 or a null mode; an empty password
     * becomes null, so requests without a password carry null either way.
     */
    public static NewMultiplayerRoomRequest generateObject(String roomName, String roomPassword, int maxPlayerCount, MultiplayerGameMode gameMode) {
        if (roomName == null)
            return null;
        if (maxPlayerCount < 1)
            return null;
        if (gameMode == null)
            return null;
        if (roomPassword != null && roomPassword.equals(""))
            roomPassword = null;

        return new NewMultiplayerRoomRequest(roomName, roomPassword, maxPlayerCount, gameMode);
    }
}
