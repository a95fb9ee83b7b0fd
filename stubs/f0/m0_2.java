// Stand-in for the obfuscated name of Compose's DynamicProvidableCompositionLocal (f0.m0_2): its
// policy and the factory of its default value.
package f0;

public final class m0_2 {
    public final e2_2 policy;
    public final oh.a_2 defaultFactory;

    public m0_2(e2_2 policy, oh.a_2 defaultFactory) {
        this.policy = policy;
        this.defaultFactory = defaultFactory;
    }
}
