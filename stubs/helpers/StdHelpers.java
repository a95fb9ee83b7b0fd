// Stand-in for Kotlin stdlib helpers: lazy, listOf, lastIndex and the index-overflow error.
package helpers;

import app.util.function.Function0;
import core.LazyMode;
import core.LazyValue;

import java.util.Collections;
import java.util.List;

public final class StdHelpers {
    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        return new LazyValue() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object getValue() {
                if (!done) {
                    value = initializer.invoke();
                    done = true;
                }
                return value;
            }
        };
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
