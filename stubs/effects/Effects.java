// Stand-in for Compose's DisposableEffect(key): runs the effect when the key changes, disposing the previous one.
package effects;

import app.util.function.Function1;
import composition.ComposeContextImpl;
import composition.Disposable;

public final class Effects {
    public static void disposableEffect(Object key, Function1 effect, ComposeContextImpl composer) {
        boolean changed = composer.changed(key);
        Object previous = composer.rememberedValue();
        if (changed || !(previous instanceof Disposable)) {
            if (previous instanceof Disposable) {
                ((Disposable) previous).dispose();
            }
            composer.updateRememberedValue(effect.invoke(null));
        }
    }
}
