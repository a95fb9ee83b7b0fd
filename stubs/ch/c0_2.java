// Obfuscated kotlin.collections.MapsKt: M = toMutableMap.
package ch;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c0_2 {
    public static Map M(Map map) {
        return new LinkedHashMap(map);
    }
}
