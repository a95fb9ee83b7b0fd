// Obfuscated Kotlin text helpers (kotlin.text.StringsKt): I1 = isBlank, B1 = equals, Q1 = replace.
package dk;

public final class k_2 {
    public static boolean I1(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static boolean B1(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String Q1(String s, String oldValue, String newValue) {
        return s.replace(oldValue, newValue);
    }
}
