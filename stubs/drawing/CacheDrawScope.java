// Stand-in for Compose's CacheDrawScope: the params the cache is built for, and the draw result
// that the build callback sets.
package drawing;

import layoutnode.DrawParams;

public final class CacheDrawScope {
    public DrawParams params;
    public Object drawResult;
}
