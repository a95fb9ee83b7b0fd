// Stand-in for Compose Material's LocalColors, whose default is the light palette.
package material;

import app.dispatch.DefaultValueProvider;
import runtime.ProvidableLocal;

public final class MaterialLocals {
    public static final ProvidableLocal COLORS = new ProvidableLocal(DefaultValueProvider.PROVIDER_7);
}
