// Stand-in for the obfuscated holder of the Android SDK version that kotlin's platform helpers read (kh.a_2).
package kh;

public final class a_2 {
    public static final Integer a = android.os.Build.VERSION.SDK_INT;
}
