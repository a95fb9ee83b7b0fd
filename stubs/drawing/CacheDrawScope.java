// Stand-in for Compose's CacheDrawScope: the params the cache is built for.
package drawing;

import layoutnode.DrawParams;

public final class CacheDrawScope {
    public DrawParams params;
}
