// Stand-in for Play Games' PlayerLevel: a = the level number.
package com.google.android.gms.games;

public class PlayerLevel {
    public final int a;

    public PlayerLevel(int levelNumber) {
        this.a = levelNumber;
    }
}
