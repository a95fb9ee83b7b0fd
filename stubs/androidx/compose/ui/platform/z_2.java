// Obfuscated Compose layer owner (androidx.compose.ui.platform.z_2): d = its compose view, y = the
// callback run when a layer's observed state changes.
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function1;

public class z_2 {
    public final AndroidComposeView d;
    public final Function1<Object, Object> y;

    public z_2(AndroidComposeView d, Function1<Object, Object> y) {
        this.d = d;
        this.y = y;
    }
}
