// Obfuscated Compose Material SwipeableState (material.h1_2): f = the unclamped offset, d = the
// offset, e = the overflow, l = the resistance config, j..k = the bounds.
package material;

import f0.d2_2;

public class h1_2<T> {
    public final d2_2<Object> d = new d2_2<>(0f);
    public final d2_2<Object> e = new d2_2<>(0f);
    public final d2_2<Object> f = new d2_2<>(0f);
    public final d2_2<Object> l = new d2_2<>(null);
    public float j = Float.NEGATIVE_INFINITY;
    public float k = Float.POSITIVE_INFINITY;
}
