// Obfuscated name of Compose's ProvidableCompositionLocal.
package f0;

import app.util.function.Function0;

public class j2_2 extends runtime.ProvidableLocal {
    public j2_2(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
