// Obfuscated Compose layer update (androidx.compose.ui.platform.y_2): run under observation, it hands
// the layer to its owner's callback.
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class y_2 implements Function0<Unit> {
    private final z_2 owner;
    private final s1_2 layer;

    public y_2(z_2 owner, s1_2 layer) {
        this.owner = owner;
        this.layer = layer;
    }

    @Override
    public Unit invoke() {
        owner.y.invoke(layer);
        return Unit.INSTANCE;
    }
}
