// Obfuscated kotlin.reflect.KTypeProjection (wh.u_2): a = the variance (null for a star), b = the type.
package wh;

import kotlin.reflect.KVariance;

public class u_2 {
    public final KVariance a;
    public final Object b;

    public u_2(KVariance a, Object b) {
        this.a = a;
        this.b = b;
    }
}
