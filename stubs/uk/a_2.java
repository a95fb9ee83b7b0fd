// Stands in for kotlinx.serialization.encoding.CompositeDecoder under its obfuscated member names:
// x() decodeSequentially, d() decodeElementIndex, D/v/f/A string/boolean/long/int elements,
// B(descriptor, index, serializer, previous) a serializable element, a() endStructure.
package uk;

import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Unlike the library's CompositeDecoder interface, this is a final wrapper around one decoder that
 * offers only these members and passes each call straight on.
 */
public final class a_2 {
    private final CompositeDecoder decoder;

    public a_2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public boolean x() {
        return decoder.decodeSequentially();
    }

    public int d(tk.g_2 descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public String D(tk.g_2 descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public boolean v(tk.g_2 descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    public long f(tk.g_2 descriptor, int index) {
        return decoder.decodeLongElement(descriptor, index);
    }

    public int A(tk.g_2 descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public Object B(tk.g_2 descriptor, int index, sk.b_2 serializer, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, serializer, previous);
    }

    public void a(tk.g_2 descriptor) {
        decoder.endStructure(descriptor);
    }
}
