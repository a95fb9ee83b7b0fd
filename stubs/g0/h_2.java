// Stand-in for the obfuscated name of Compose's MutableVector (g0.h_2): a = the items, c = the size,
// b = add, m = removeAt, g = clear.
package g0;

import java.util.Arrays;

public class h_2 {
    public Object[] a;
    public int c;

    public h_2(Object[] content) {
        a = content;
    }

    public void b(Object element) {
        if (c == a.length) a = Arrays.copyOf(a, Math.max(16, c * 2));
        a[c++] = element;
    }

    public Object m(int index) {
        Object removed = a[index];
        System.arraycopy(a, index + 1, a, index, c - index - 1);
        a[--c] = null;
        return removed;
    }

    public void g() {
        Arrays.fill(a, 0, c, null);
        c = 0;
    }
}
