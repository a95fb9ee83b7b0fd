// Stands in for kotlinx's AbstractEncoder under its obfuscated names, over a CompositeEncoder: k0/i0 write a
// string/long element, j0 a serializable element; g0 picks the element that the next i(boolean)/o(int) writes.
package app.support;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public class f_2 implements uk.b_2 {
    private final CompositeEncoder encoder;
    private SerialDescriptor descriptor;
    private int index;

    public f_2(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public boolean d(tk.g_2 descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    @Override
    public void a(tk.g_2 descriptor) {
        encoder.endStructure(descriptor);
    }

    public void k0(tk.g_2 descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    public void i0(tk.g_2 descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor, index, value);
    }

    public void j0(tk.g_2 descriptor, int index, sk.b_2 serializer, Object value) {
        encoder.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void g0(tk.g_2 descriptor, int index) {
        this.descriptor = descriptor;
        this.index = index;
    }

    public void i(boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    public void o(int value) {
        encoder.encodeIntElement(descriptor, index, value);
    }
}
