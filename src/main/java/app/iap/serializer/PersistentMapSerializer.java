/*
 * Serializes fk.f_2 values through a serializer from da.b_2.e over r1_2.a and vk.g_2.a, whose
 * decoded result is used as a Map. It reports a PersistentCollectionDescriptor of variant 0. Both
 * directions build that inner serializer the same way, so what e writes, b can read back.
 */
package app.iap.serializer;

import app.support.f0_2;

import ch.c0_2;
import ch.x_2;

import java.util.Map;

import ph.j_2;

import vk.r1_2;
import vk.w0_2;

public final class PersistentMapSerializer implements sk.b_2 {
    public static final PersistentMapSerializer INSTANCE = new PersistentMapSerializer();
    public static final PersistentCollectionDescriptor descriptor = new PersistentCollectionDescriptor(0);

    @Override
    public final tk.g_2 a() {
        return descriptor;
    }

    // Reuses the decoded map if it is already persistent, otherwise builds a persistent copy.
    @Override
    public final Object b(uk.c_2 decoder) {
        j_2.r(decoder, "decoder");
        r1_2 keySerializer = r1_2.a;
        Map map = (Map) da.b_2.e(keySerializer, vk.g_2.a).b(decoder);
        j_2.r(map, "<this>");
        boolean isPersistent = map instanceof ik.b_2;
        fk.f_2 built = null;
        fk.f_2 persistentMap;
        // Three cases in order. An ik.b_2 is returned as is. An ik.c_2 is converted by its a
        // method when that gives non-null. Anything else is copied.
        if (isPersistent) {
            persistentMap = (ik.b_2) map;
        } else {
            persistentMap = null;
        }
        if (persistentMap == null) {
            ik.c_2 builder;
            if (map instanceof ik.c_2) {
                builder = (ik.c_2) map;
            } else {
                builder = null;
            }
            if (builder != null) {
                built = builder.a();
            }
            if (built == null) {
                // Example: a decoded two-entry map of another type starts a builder from ik.b_2.d,
                // receives both entries through putAll, and the builder's a() gives the result.
                ik.b_2 emptyMap = ik.b_2.d;
                emptyMap.getClass();
                ik.c_2 newBuilder = new ik.c_2(emptyMap);
                newBuilder.putAll(map);
                persistentMap = newBuilder.a();
            } else {
                persistentMap = built;
            }
        }
        return persistentMap;
    }

    @Override
    public final void e(uk.d_2 encoder, Object value) {
        Map map = (fk.f_2) value;
        j_2.r(encoder, "encoder");
        j_2.r(map, "value");
        r1_2 keySerializer = r1_2.a;
        w0_2 mapSerializer = da.b_2.e(keySerializer, vk.g_2.a);
        // Example: a three-entry map is passed on through c0_2.M, a one-entry map through f0_2.G,
        // and an empty one is replaced by x_2.a.
        int size = map.size();
        // Encodes a plain copy: the empty map, a singleton map or a full copy.
        mapSerializer.e(encoder, size != 0 ? size != 1 ? c0_2.M(map) : f0_2.G(map) : x_2.a);
    }
}
