// Stand-in for Play Games' GameRef: a game's DataHolder row.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;

public final class GameRef extends DataBufferRef {
    public GameRef(DataHolder holder, int row) {
        super(holder, row);
    }
}
