// Stand-in for Play Games' SnapshotMetadataRef: a saved game's metadata row.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.data.DataBufferRef;
import com.google.android.gms.common.data.DataHolder;

public final class SnapshotMetadataRef extends DataBufferRef {
    public SnapshotMetadataRef(DataHolder holder, int row) {
        super(holder, row);
    }
}
