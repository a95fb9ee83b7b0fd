// Obfuscated Compose MutableVector (g0.h_2): a = the items, c = the size, b = add, g = clear.
package g0;

import java.util.Arrays;

public class h_2 {
    public Object[] a;
    public int c;

    public h_2(Object[] a) {
        this.a = a;
    }

    public void b(Object item) {
        if (c == a.length) a = Arrays.copyOf(a, Math.max(16, c * 2));
        a[c++] = item;
    }

    public void g() {
        Arrays.fill(a, 0, c, null);
        c = 0;
    }
}
