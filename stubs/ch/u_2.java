// Obfuscated kotlin.collections CollectionsKt: q1 = toList.
package ch;

import java.util.List;

public final class u_2 {
    public static List q1(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
