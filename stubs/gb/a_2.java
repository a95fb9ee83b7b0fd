// Stand-in for the obfuscated name of the Realtime Database's CompoundWrite (gb.a_2): nodes by path;
// b the empty one, a = addWrite.
package gb;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 implements Iterable<Map.Entry<g_2, ob.s_2>> {
    public static final a_2 b = new a_2(new LinkedHashMap<>());
    private final LinkedHashMap<g_2, ob.s_2> writes;

    private a_2(LinkedHashMap<g_2, ob.s_2> writes) {
        this.writes = writes;
    }

    public a_2 a(g_2 path, ob.s_2 node) {
        LinkedHashMap<g_2, ob.s_2> added = new LinkedHashMap<>(writes);
        added.put(path, node);
        return new a_2(added);
    }

    @Override
    public Iterator<Map.Entry<g_2, ob.s_2>> iterator() {
        return writes.entrySet().iterator();
    }
}
