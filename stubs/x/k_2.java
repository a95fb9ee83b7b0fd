// Obfuscated Compose rememberBoxMeasurePolicy (b): the Box policy for an alignment, remembered in the composer.
package x;

public final class k_2 {
    public static f1.o_2 b(q0.d_2 alignment, boolean propagateMinConstraints, f0.f_2 composer) {
        return c0_2.remember(new f1.o_2(alignment, propagateMinConstraints), composer);
    }
}
