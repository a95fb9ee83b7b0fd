// Stands in for kotlinx.serialization.encoding.Decoder under its obfuscated name: b(descriptor) = beginStructure.
package uk;

import kotlinx.serialization.encoding.Decoder;

public final class c_2 {
    public final Decoder decoder;

    public c_2(Decoder decoder) {
        this.decoder = decoder;
    }

    public a_2 b(tk.g_2 descriptor) {
        return new a_2(decoder.beginStructure(descriptor));
    }
}
