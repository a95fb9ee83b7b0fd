// Stand-in for Kotlin's EmptyList.
package collections;

import java.util.AbstractList;

/**
 * Unlike Kotlin's EmptyList, this is neither RandomAccess nor Serializable.
 */
public final class EmptyCollections extends AbstractList<Object> {
    public static final EmptyCollections INSTANCE = new EmptyCollections();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
