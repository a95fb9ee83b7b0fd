// Stand-in for Compose's IdentityArraySet: the objects held and how many.
package runtimecollections;

public final class ScopeSet {
    public Object[] values = new Object[16];
    public int size;

    public Object get(int index) {
        return values[index];
    }
}
