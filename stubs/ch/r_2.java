// Obfuscated kotlin.collections CollectionsKt: E0 = collectionSizeOrDefault.
package ch;

import java.util.Collection;

public final class r_2 {
    public static int E0(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
