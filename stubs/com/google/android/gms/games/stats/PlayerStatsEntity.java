// Stand-in for Play Games' PlayerStatsEntity: a frozen copy of a player's stats.
package com.google.android.gms.games.stats;

import android.os.Bundle;

public final class PlayerStatsEntity {
    public final Bundle values;

    public PlayerStatsEntity(zzb ref) {
        values = ref.rowValues();
    }
}
