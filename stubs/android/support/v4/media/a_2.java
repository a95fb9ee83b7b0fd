// Stand-in for the app's hidden-string lookup under its obfuscated name android.support.v4.media.a_2:
// a(n) decodes nothing; it answers an opaque key made from n. o(value) and n(builder, value, suffix) are small helpers.
package android.support.v4.media;

public class a_2 {
    public static String a(int n) {
        return "a_2.a(" + n + ")";
    }

    // A value the caller cannot use; the caller throws after it.
    public static void o(Object value) {
    }

    // n(builder, value, suffix): the builder's text with value and suffix appended.
    public static String n(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
