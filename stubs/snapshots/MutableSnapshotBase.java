// Stand-in for Compose's MutableSnapshot.
package snapshots;

import app.dispatch.ReadObserver;

/**
 * Has no apply(), unlike Compose's MutableSnapshot.
 */
public class MutableSnapshotBase extends SnapshotBase {
    public MutableSnapshotBase(SnapshotBase parent, ReadObserver readObserver) {
        super(parent, readObserver);
    }
}
