// Obfuscated Compose FontFamilyResolver (q1.g_2): a(request) = the resolved typeface result.
package q1;

public interface g_2 {
    Object a(r_2 request);
}
