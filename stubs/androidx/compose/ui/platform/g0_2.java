// Stand-in for the obfuscated name of Compose's AndroidCompositionLocals: f = LocalView.
package androidx.compose.ui.platform;

public final class g0_2 {
    public static final Object f = new Object();
}
