// Stands in for kotlinx.serialization.KSerializer under its obfuscated name and member names:
// a() = descriptor, b(decoder) = deserialize, e(encoder, value) = serialize. It is a real KSerializer,
// so kotlinx formats such as Json use it as it is.
package sk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface b_2<T> extends KSerializer<T> {
    tk.g_2 a();

    Object b(uk.c_2 decoder);

    void e(uk.d_2 encoder, Object value);

    @Override
    default SerialDescriptor getDescriptor() {
        return a();
    }

    @Override
    @SuppressWarnings("unchecked")
    default T deserialize(Decoder decoder) {
        return (T) b(new uk.c_2(decoder));
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        e(new uk.d_2(encoder), value);
    }
}
