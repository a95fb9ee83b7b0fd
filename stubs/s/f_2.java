// Obfuscated R8 enum helper: d(n) is the ordinal of the enum constant numbered n (from 1).
package s;

public final class f_2 {
    public static int d(int n) {
        return n - 1;
    }
}
