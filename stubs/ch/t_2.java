// Obfuscated kotlin.collections CollectionsKt: K0 = toCollection.
package ch;

import java.util.Collection;

public final class t_2 {
    public static Collection K0(Iterable iterable, Collection destination) {
        for (Object item : iterable) {
            destination.add(item);
        }
        return destination;
    }
}
