// Stand-in for Kotlin's collection helpers: toList, single, joinTo and joinToString.
package collections;

import app.util.function.Function1;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils {
    public static List toList(Iterable iterable) {
        List list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    /**
     * An empty list throws IllegalArgumentException here, but Kotlin's single throws
     * NoSuchElementException.
     */
    public static Object single(List list) {
        if (list.size() != 1) {
            throw new IllegalArgumentException(list.isEmpty() ? "List is empty." : "List has more than one element.");
        }
        return list.get(0);
    }

    public static StringBuilder joinTo(Iterable iterable, StringBuilder buffer, String separator, String prefix,
            String postfix, Function1 transform, int defaults) {
        buffer.append(prefix);
        int count = 0;
        for (Object element : iterable) {
            if (++count > 1) {
                buffer.append(separator);
            }
            buffer.append(transform == null ? String.valueOf(element) : transform.invoke(element));
        }
        buffer.append(postfix);
        return buffer;
    }

    /**
     * Ignores the defaults mask, so a null separator appends "null" instead of Kotlin's default ",
     * ".
     */
    public static String joinToString(Iterable iterable, String separator, String prefix, String postfix,
            Function1 transform, int defaults) {
        return joinTo(iterable, new StringBuilder(), separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, transform, defaults).toString();
    }
}
