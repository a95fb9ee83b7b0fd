// Stands in for kotlinx's BooleanSerializer under its obfuscated name; `a` is the instance.
package vk;

import kotlinx.serialization.internal.BooleanSerializer;

public final class g_2 extends sk.SerializerAdapter<Boolean> {
    public static final g_2 a = new g_2();

    private g_2() {
        super(BooleanSerializer.INSTANCE);
    }
}
