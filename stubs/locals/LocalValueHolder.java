// Stand-in for Compose's compositionLocalOf: a key with a factory for its default value.
package locals;

import app.util.function.Function0;

public final class LocalValueHolder {
    public final Function0 defaultFactory;

    public LocalValueHolder(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
