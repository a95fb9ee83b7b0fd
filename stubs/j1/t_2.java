// Obfuscated Compose SemanticsPropertyReceiver (j1.t_2): the values set on it, by key.
package j1;

import java.util.HashMap;
import java.util.Map;

public class t_2 {
    public final Map<Object, Object> values = new HashMap<>();
}
