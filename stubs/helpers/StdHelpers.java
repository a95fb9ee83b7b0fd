// Stand-in for Kotlin stdlib helpers: lazy.
package helpers;

import app.util.function.Function0;
import core.LazyMode;
import core.LazyValue;

/**
 * lazy ignores its mode: every value locks on each read, unlike Kotlin's lazy.
 */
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
}
