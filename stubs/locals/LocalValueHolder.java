// Stand-in for Compose's compositionLocalOf under the name Defaults uses: a runtime.ProvidableLocal.
package locals;

import app.util.function.Function0;

public final class LocalValueHolder extends runtime.ProvidableLocal {
    public LocalValueHolder(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
