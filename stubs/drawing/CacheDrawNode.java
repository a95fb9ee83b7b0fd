// Stand-in for Compose's CacheDrawModifierNode: its cache scope and the callback that builds the cache.
package drawing;

import app.util.function.Function1;
import modifier.ModifierElement;

public final class CacheDrawNode implements ModifierElement {
    public final CacheDrawScope cacheScope = new CacheDrawScope();
    public final Function1 onBuildDrawCache;

    public CacheDrawNode(Function1 onBuildDrawCache) {
        this.onBuildDrawCache = onBuildDrawCache;
    }
}
