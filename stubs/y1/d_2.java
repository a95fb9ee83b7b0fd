// Obfuscated helpers of Compose's Dp value class: a = equals, b = toString.
package y1;

public final class d_2 {
    public static boolean a(float dp, float other) {
        return Float.compare(dp, other) == 0;
    }

    public static String b(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
