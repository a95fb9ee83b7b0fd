// Obfuscated kotlin-reflect DescriptorUtils (gj.d_2): g(descriptor) = its fully qualified name.
package gj;

import fi.g_2;

public final class d_2 {
    public static String g(g_2 descriptor) {
        return descriptor.fqName();
    }
}
