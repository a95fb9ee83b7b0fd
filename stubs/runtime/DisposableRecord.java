// Stand-in for Compose's RecomposeScopeImpl: the composition that owns it.
package runtime;

public final class DisposableRecord implements Disposable {
    public ChangeTracker owner;

    public DisposableRecord(ChangeTracker owner) {
        this.owner = owner;
    }
}
