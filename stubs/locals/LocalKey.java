// Stand-in for Compose's ModifierLocal key (modifierLocalOf): a key with a factory for its default value.
package locals;

import app.util.function.Function0;

public final class LocalKey {
    public final Function0 defaultFactory;

    public LocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
