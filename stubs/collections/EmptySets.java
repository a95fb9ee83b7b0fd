// Stand-in for Kotlin's EmptySet.
package collections;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * Unlike Kotlin's EmptySet, this is not Serializable.
 */
public final class EmptySets extends AbstractSet<Object> {
    public static final EmptySets INSTANCE = new EmptySets();

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
