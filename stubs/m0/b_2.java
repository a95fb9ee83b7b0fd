// Obfuscated name of Compose's ComposableLambdaImpl as materializerOf makes it: g sets the modifier on the updater's node.
package m0;

public final class b_2 implements oh.o_2 {
    public final q0.k_2 modifier;

    public b_2(q0.k_2 modifier) {
        this.modifier = modifier;
    }

    @Override
    public Object g(Object updater, Object composer, Object changed) {
        runtime.RuntimeHelpers.applyUpdate(((f0.w1_2) updater).composer, modifier, node.NodeUpdaters.MODIFIER);
        return bh.w_2.a;
    }
}
