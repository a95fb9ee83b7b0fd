// Stand-in for Play Games' SnapshotsClient.SnapshotConflict: the two saved games and the resolution contents.
package snapshots;

import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;

public final class SnapshotConflictInfo {
    public final SnapshotEntity snapshot, conflictingSnapshot;
    public final String conflictId;
    public final SnapshotContentsEntity resolutionContents;

    public SnapshotConflictInfo(SnapshotEntity snapshot, String conflictId, SnapshotEntity conflictingSnapshot, SnapshotContentsEntity resolutionContents) {
        this.snapshot = snapshot;
        this.conflictId = conflictId;
        this.conflictingSnapshot = conflictingSnapshot;
        this.resolutionContents = resolutionContents;
    }
}
