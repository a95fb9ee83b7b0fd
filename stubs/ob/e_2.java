// Stand-in for the obfuscated name of the Realtime Database's ChildrenNode (ob.e_2): f = forEachChild,
// a = updateImmediateChild; its value is the map of its children's values.
package ob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keys sort as strings ("10" before "2"), not numerically as in the database, and getValue always
 * gives a map, never a List.
 */
public final class e_2 extends s_2 {
    private final TreeMap<String, s_2> children;

    public e_2(TreeMap<String, s_2> children, s_2 priority) {
        super(null, priority);
        this.children = children;
    }

    @Override
    public Object getValue() {
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, s_2> e : children.entrySet()) values.put(e.getKey(), e.getValue().getValue());
        return values;
    }

    @Override
    public boolean e1() {
        return false;
    }

    @Override
    public s_2 N0(s_2 priority) {
        return new e_2(children, priority);
    }

    public e_2 a(c_2 key, s_2 child) {
        TreeMap<String, s_2> updated = new TreeMap<>(children);
        if (child.isEmpty()) updated.remove(key.a);
        else updated.put(key.a, child);
        return new e_2(updated, priority);
    }

    public void f(gb.s_2 visitor, boolean reverse) {
        ArrayList<String> keys = new ArrayList<>(children.keySet());
        if (reverse) Collections.reverse(keys);
        for (String key : keys) visitor.a(c_2.b(key), children.get(key));
    }
}
