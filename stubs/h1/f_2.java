// Obfuscated name of ComposeUiNode.Companion's members: b = Constructor, d = SetDensity,
// e = SetMeasurePolicy, f = SetLayoutDirection.
package h1;

public final class f_2 {
    public static final u.i0_2 b = new u.i0_2();
    public static final b0.d_2 d = new b0.d_2("density");
    public static final b0.d_2 e = new b0.d_2("measurePolicy");
    public static final b0.d_2 f = new b0.d_2("layoutDirection");
}
