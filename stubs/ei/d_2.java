// Obfuscated kotlin-reflect JavaToKotlinClassMap (ei.d_2): j = the mapped classes by name.
package ei;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public static final Map<Object, Object> j = new HashMap<>();
}
