// Stand-in for Play Games' SnapshotMetadataEntity: a frozen copy of a saved game's metadata.
package com.google.android.gms.games.snapshot;

import android.os.Bundle;

public final class SnapshotMetadataEntity {
    public final Bundle values;

    public SnapshotMetadataEntity(SnapshotMetadataRef ref) {
        values = ref.rowValues();
    }
}
