// Stand-in for Play Games' AnnotatedData: a result and whether it came from a stale cache.
package annotated;

public final class StaleAwareResult {
    public final Object data;
    public final boolean stale;

    public StaleAwareResult(Object data, boolean stale) {
        this.data = data;
        this.stale = stale;
    }
}
