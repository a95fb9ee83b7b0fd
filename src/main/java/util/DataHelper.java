package util;

/**
 * Small string helpers of the bindings and screens.
 */
public final class DataHelper {
    public static String buildMessage(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder concatToBuilder(String a, String b, Object c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    // A bound value of a variable the binding does not keep.
    public static void check(Object value) {
    }
}
