// Stand-in for the obfuscated helper android.support.v4.media.a_2: a(n) is the app's hidden-string
// lookup and decodes nothing (it answers an opaque key made from n); o(value) checks value is not null.
package android.support.v4.media;

public class a_2 {
    public static String a(int n) {
        return "a_2.a(" + n + ")";
    }

    public static void o(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
