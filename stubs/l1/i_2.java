// Obfuscated Compose Modifier.then (d): the two modifiers chained, the empty modifier dropped.
package l1;

import q0.k_2;

public final class i_2 {
    public static k_2 d(k_2 first, k_2 second) {
        if (first == q0.h_2.a) {
            return second;
        }
        return second == q0.h_2.a ? first : new Chain(first, second);
    }

    public static final class Chain implements k_2 {
        public final k_2 outer, inner;

        public Chain(k_2 outer, k_2 inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
