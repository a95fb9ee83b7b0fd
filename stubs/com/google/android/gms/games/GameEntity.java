// Stand-in for Play Games' GameEntity: a frozen copy of a game's row.
package com.google.android.gms.games;

import android.os.Bundle;

public final class GameEntity {
    public final Bundle values;

    public GameEntity(GameRef ref) {
        values = ref.rowValues();
    }
}
