// Obfuscated Compose pointer helper (v7.a_2): G1(change, ignoreConsumed) = the change's position.
package v7;

import c1.p_2;

public final class a_2 {
    public static long G1(p_2 change, boolean ignoreConsumed) {
        return change.position;
    }
}
