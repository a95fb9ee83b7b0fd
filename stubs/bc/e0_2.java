// An R8-merged holder under an obfuscated name. Kind 19: Hilt's InternalFactoryFactory of an activity,
// b = the view-model keys (z9.k_2), c = their factory provider.
package bc;

public final class e0_2 {
    public final int a;
    public final Object b, c;

    public e0_2(int kind, Object b, Object c) {
        this.a = kind;
        this.b = b;
        this.c = c;
    }
}
