// Stands in for kotlinx.serialization.encoding.Encoder under its obfuscated name: b(descriptor) = beginStructure.
package uk;

import kotlinx.serialization.encoding.Encoder;

public final class d_2 {
    public final Encoder encoder;

    public d_2(Encoder encoder) {
        this.encoder = encoder;
    }

    public b_2 b(tk.g_2 descriptor) {
        return new app.support.f_2(encoder.beginStructure(descriptor));
    }
}
