// Stand-in for Play Games' SnapshotEntity: a saved game, its metadata (a) and contents (b).
package com.google.android.gms.games.snapshot;

public final class SnapshotEntity {
    public final SnapshotMetadataEntity a;
    public final SnapshotContentsEntity b;

    public SnapshotEntity(SnapshotMetadataEntity metadata, SnapshotContentsEntity contents) {
        a = metadata;
        b = contents;
    }
}
