// Stand-in for an R8-merged Compose lambda (v.d_2): kind 2 makes the composition-local map of the
// provided values a (b the parent map).
package v;

public final class d_2 implements oh.n_2 {
    private final int kind;
    private final Object a, b;

    public d_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 2) throw new IllegalStateException("v.d_2 kind " + kind);
        h0.e_2 map = new h0.e_2();
        for (f0.g1_2 value : (f0.g1_2[]) a) map.put(value.a, value.b);
        return map;
    }
}
