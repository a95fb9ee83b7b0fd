// Stand-in for Play Games' SnapshotContentsEntity: a saved game's contents.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.drive.Contents;

public final class SnapshotContentsEntity {
    public final Contents contents;

    public SnapshotContentsEntity(Contents contents) {
        this.contents = contents;
    }
}
