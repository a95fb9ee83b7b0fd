// Stand-in for Play Games' PlayerStatsRef (obfuscated zzb): a player's stats row.
package com.google.android.gms.games.stats;

import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;

public final class zzb extends DataBufferRef {
    public zzb(DataHolder holder, int row) {
        super(holder, row);
    }
}
