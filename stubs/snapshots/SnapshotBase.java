// Stand-in for Compose's Snapshot: a read observer, entered and left around a block.
package snapshots;

import app.dispatch.ReadObserver;

public class SnapshotBase {
    public final SnapshotBase parent;
    public final ReadObserver readObserver;
    public boolean disposed;

    public SnapshotBase(SnapshotBase parent, ReadObserver readObserver) {
        this.parent = parent;
        this.readObserver = readObserver;
    }

    public SnapshotBase takeNestedSnapshot(ReadObserver observer) {
        return new SnapshotBase(this, observer);
    }

    public SnapshotBase enter() {
        SnapshotBase previous = SnapshotGlobals.currentSnapshot.get();
        SnapshotGlobals.currentSnapshot.set(this);
        return previous;
    }

    public static void restore(SnapshotBase previous) {
        SnapshotGlobals.currentSnapshot.set(previous);
    }

    /**
     * Only sets the flag here, while Compose's dispose also closes the snapshot and releases its
     * pinning.
     */
    public void dispose() {
        disposed = true;
    }
}
