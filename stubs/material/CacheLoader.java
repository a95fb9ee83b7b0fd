// Stand-in for a Compose loader that keeps what it loaded by key; a resumed frame (no key) carries the loaded value.
package material;

import java.util.HashMap;
import java.util.Map;

public final class CacheLoader {
    public final Map<Object, Object> cache = new HashMap<>();

    public Object load(Object key, SuspendContinuation frame) {
        if (key == null) {
            return frame.result;
        }
        return cache.get(key);
    }
}
