// Stand-in for Compose's ProvidableCompositionLocal: a key with a factory for its default value.
package runtime;

import app.util.function.Function0;

public class ProvidableLocal {
    public final Function0 defaultFactory;

    public ProvidableLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
