// Stands in for kotlinx's IntSerializer under its obfuscated name; `a` is the instance.
package vk;

import kotlinx.serialization.internal.IntSerializer;

public final class l0_2 extends sk.SerializerAdapter<Integer> {
    public static final l0_2 a = new l0_2();

    private l0_2() {
        super(IntSerializer.INSTANCE);
    }
}
