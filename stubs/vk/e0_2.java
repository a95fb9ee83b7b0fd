// Stands in for kotlinx.serialization.internal.GeneratedSerializer under its obfuscated name:
// d() = childSerializers, c() = typeParametersSerializers (the decompiled classes have none).
package vk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface e0_2<T> extends sk.b_2<T>, GeneratedSerializer<T> {
    void c();

    sk.b_2[] d();

    @Override
    default KSerializer<?>[] childSerializers() {
        return d();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
