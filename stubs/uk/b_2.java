// Stands in for kotlinx.serialization.encoding.CompositeEncoder under its obfuscated member names:
// d() shouldEncodeElementDefault, a() endStructure.
package uk;

public interface b_2 {
    boolean d(tk.g_2 descriptor);

    void a(tk.g_2 descriptor);
}
