// Stand-in helper: a kotlinx KSerializer seen as the obfuscated sk.b_2 (the primitive serializers vk.*).
package sk;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class SerializerAdapter<T> implements b_2<T> {
    private final KSerializer<T> serializer;

    protected SerializerAdapter(KSerializer<T> serializer) {
        this.serializer = serializer;
    }

    @Override
    public tk.g_2 a() {
        return new tk.DescriptorAdapter(serializer.getDescriptor());
    }

    @Override
    public Object b(uk.c_2 decoder) {
        return serializer.deserialize(decoder.decoder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void e(uk.d_2 encoder, Object value) {
        serializer.serialize(encoder.encoder, (T) value);
    }

    /**
     * Overrides b_2's defaults, so Json calls reach the wrapped serializer without the uk
     * wrappers.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public T deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        serializer.serialize(encoder, value);
    }
}
