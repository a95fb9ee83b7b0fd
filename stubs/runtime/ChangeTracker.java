// Stand-in for Compose's composition as it tracks scopes: records reads and invalidates scopes.
package runtime;

public interface ChangeTracker {
    void record(Object value);

    void invalidate(DisposableRecord scope, Object instance);
}
