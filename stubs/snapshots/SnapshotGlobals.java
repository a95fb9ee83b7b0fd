// Stand-in for Compose's thread-local current snapshot.
package snapshots;

public final class SnapshotGlobals {
    public static final ThreadLocal<SnapshotBase> currentSnapshot = new ThreadLocal<>();
}
