// Obfuscated Guava-style ImmutableSet (Dagger's): m(n, items) = the first n items, in order.
package z9;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class k_2 {
    public final List<Object> items;

    private k_2(List<Object> items) {
        this.items = items;
    }

    public static k_2 m(int n, Object[] items) {
        return new k_2(Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(items, n))));
    }
}
