// Stand-in for Compose's IdentityArraySet (its obfuscated name is never written): a = the size,
// get(i), add and clear.
package o0;

import java.util.ArrayList;

public class IdentityArraySet {
    public int a;
    private final ArrayList<Object> items = new ArrayList<>();

    public Object get(int index) {
        return items.get(index);
    }

    public void add(Object value) {
        for (Object item : items) if (item == value) return;
        items.add(value);
        a = items.size();
    }

    public void clear() {
        items.clear();
        a = 0;
    }
}
