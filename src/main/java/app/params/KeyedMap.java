/*
 * Pairs a fixed string key with a raw map of attributes that can be replaced.
 */
package app.params;

import java.util.Map;

final public class KeyedMap {
    final public String key;
    public Map attributes;

    public KeyedMap(String key, Map attributes) {
        this.key = key;
        this.attributes = attributes;
    }
}
