// Obfuscated Compose rowMeasurePolicy (a): the Row policy for an arrangement, remembered in the composer.
package x;

import composition.ComposeContextImpl;

public final class c0_2 {
    public static f1.o_2 a(d_2 arrangement, f0.f_2 composer) {
        return remember(new f1.o_2(arrangement, false), composer);
    }

    static f1.o_2 remember(f1.o_2 policy, f0.f_2 composer) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        boolean changed = impl.changed(policy.arrangement);
        Object remembered = impl.rememberedValue();
        if (changed || !(remembered instanceof f1.o_2)) {
            impl.updateRememberedValue(policy);
            return policy;
        }
        return (f1.o_2) remembered;
    }
}
