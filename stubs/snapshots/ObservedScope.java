// Stand-in for Compose's SnapshotStateObserver scope: its read observer.
package snapshots;

import app.dispatch.ReadObserver;

public final class ObservedScope {
    public final ReadObserver readObserver;

    public ObservedScope(ReadObserver readObserver) {
        this.readObserver = readObserver;
    }
}
