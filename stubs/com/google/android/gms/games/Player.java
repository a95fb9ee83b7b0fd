// Stand-in for Play Games' Player: the local signed-in player. It has no icon and no level info.
// Obfuscated members: L1() = getPlayerId(), a() = getIconImageUri(), o0() = hasIconImage().
package com.google.android.gms.games;

import android.net.Uri;

public class Player {
    private final String playerId, displayName;

    public Player(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String L1() {
        return playerId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public PlayerLevelInfo getLevelInfo() {
        return null;
    }

    public Uri a() {
        return null;
    }

    public boolean o0() {
        return a() != null;
    }
}
