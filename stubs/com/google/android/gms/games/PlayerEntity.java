// Stand-in for Play Games' PlayerEntity: a frozen copy of a player.
package com.google.android.gms.games;

public final class PlayerEntity extends Player {
    public PlayerEntity(Player player) {
        super(player.getPlayerId(), player.getDisplayName());
    }
}
