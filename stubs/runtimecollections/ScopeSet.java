// Stand-in for Compose's IdentityArraySet: a list of distinct objects by identity.
package runtimecollections;

public final class ScopeSet {
    public Object[] values = new Object[16];
    public int size;

    public void add(Object value) {
        for (int i = 0; i < size; i++) {
            if (values[i] == value) {
                return;
            }
        }
        if (size == values.length) {
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public Object get(int index) {
        return values[index];
    }
}
