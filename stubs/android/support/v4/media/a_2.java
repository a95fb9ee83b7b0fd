// Stands in for the obfuscated helper android.support.v4.media.a_2: o(value) checks the value is not null.
package android.support.v4.media;

public final class a_2 {
    public static void o(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
