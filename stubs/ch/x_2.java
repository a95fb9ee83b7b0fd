// Obfuscated kotlin.collections.EmptyMap: a = the instance.
package ch;

import java.util.Collections;
import java.util.Map;

public final class x_2 {
    public static final Map<Object, Object> a = Collections.emptyMap();
}
