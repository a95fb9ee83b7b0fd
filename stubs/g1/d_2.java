// Obfuscated Compose ModifierLocalManager (g1.d_2): b, c, d = the queues of (node, key) pairs, e =
// an update is scheduled; b(node, key, set) collects the consumers of key under node.
package g1;

import java.util.Set;

import g0.h_2;

public class d_2 {
    public final h_2 b = new h_2(new Object[16]);
    public final h_2 c = new h_2(new Object[16]);
    public final h_2 d = new h_2(new Object[16]);
    public boolean e;

    public static void b(q0.j_2 node, g1.h_2 key, Set<h1.e_2> consumers) {
        if (node instanceof h1.e_2) consumers.add((h1.e_2) node);
    }
}
