// Stand-in for the app's hidden-string lookup under its obfuscated name android.support.v4.media.a_2:
// a(n) decodes nothing; it answers an opaque key made from n.
package android.support.v4.media;

public class a_2 {
    public static String a(int n) {
        return "a_2.a(" + n + ")";
    }

    // A value the caller cannot use; the caller throws after it.
    public static void o(Object value) {
    }
}
