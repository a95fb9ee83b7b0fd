// Stand-in for Play Games' PlayerLevelInfo: c = the current level.
package com.google.android.gms.games;

public class PlayerLevelInfo {
    public final PlayerLevel c;

    public PlayerLevelInfo(PlayerLevel current) {
        this.c = current;
    }
}
