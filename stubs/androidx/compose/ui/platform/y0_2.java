// Obfuscated name of Compose's CompositionLocals: e = LocalDensity, k = LocalLayoutDirection (both must be provided).
package androidx.compose.ui.platform;

import f0.j2_2;

public final class y0_2 {
    public static final j2_2 e = new j2_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });
    public static final j2_2 k = new j2_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalLayoutDirection not present");
    });
}
