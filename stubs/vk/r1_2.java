// Stands in for kotlinx's StringSerializer under its obfuscated name; `a` is the instance.
package vk;

import kotlinx.serialization.internal.StringSerializer;

public final class r1_2 extends sk.SerializerAdapter<String> {
    public static final r1_2 a = new r1_2();

    private r1_2() {
        super(StringSerializer.INSTANCE);
    }
}
