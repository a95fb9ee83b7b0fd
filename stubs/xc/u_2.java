// Obfuscated Compose Modifier.sizeIn (v0): the modifier with minimum width and height added.
package xc;

public final class u_2 {
    public static q0.k_2 v0(q0.k_2 modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return l1.i_2.d(modifier, new x.j0_2(minWidth, minHeight));
    }
}
