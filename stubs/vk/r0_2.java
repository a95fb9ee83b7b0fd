// Stands in for kotlinx's LongSerializer under its obfuscated name; `a` is the instance.
package vk;

import kotlinx.serialization.internal.LongSerializer;

public final class r0_2 extends sk.SerializerAdapter<Long> {
    public static final r0_2 a = new r0_2();

    private r0_2() {
        super(LongSerializer.INSTANCE);
    }
}
