// Stand-in for the obfuscated name of Compose's PersistentCompositionLocalMap (h0.e_2): locals to values.
package h0;

import java.util.HashMap;
import java.util.Map;

public class e_2 extends HashMap<Object, Object> {
    public e_2() {
    }

    public e_2(Map<Object, Object> from) {
        super(from);
    }
}
