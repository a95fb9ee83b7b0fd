// Obfuscated Compose focus helper (eh.a_2): R0(node) = requestFocus.
package eh;

import t0.g_2;

public final class a_2 {
    public static boolean R0(g_2 node) {
        node.focused = true;
        return true;
    }
}
