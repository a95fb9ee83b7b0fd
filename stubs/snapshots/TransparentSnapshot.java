// Stand-in for Compose's TransparentObserverMutableSnapshot: observes reads over its parent snapshot.
package snapshots;

import app.dispatch.ReadObserver;

public final class TransparentSnapshot extends MutableSnapshotBase {
    public final Object writeObserver;
    public final boolean mergeParentObservers, ownsParentSnapshot;

    public TransparentSnapshot(MutableSnapshotBase parent, ReadObserver readObserver, Object writeObserver,
            boolean mergeParentObservers, boolean ownsParentSnapshot) {
        // mergeParentObservers is only stored here, while Compose merges the parent's read
        // observer into this one.
        super(parent, readObserver);
        this.writeObserver = writeObserver;
        this.mergeParentObservers = mergeParentObservers;
        this.ownsParentSnapshot = ownsParentSnapshot;
    }
}
