// Stand-in for an R8-merged Compose restart lambda (u.c_2): kind 7 runs AppUtils.compositionLocalProvider
// again with its values, content and changed flags.
package u;

import app.util.helpers.AppUtils;

public final class c_2 implements oh.n_2 {
    private final Object a, b;
    private final int c, kind;

    public c_2(Object a, Object b, int c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 7) throw new IllegalStateException("u.c_2 kind " + kind);
        AppUtils.compositionLocalProvider((f0.g1_2[]) a, (oh.n_2) b, (f0.f_2) composer, c | 1);
        return kotlin.Unit.INSTANCE;
    }
}
