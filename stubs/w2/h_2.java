// Obfuscated androidx.core AccessibilityNodeProviderCompat platform wrapper (API below 26):
// holds the compat provider it hands on to.
package w2;

public class h_2 {
    public final Object compat;

    public h_2(Object compat) {
        this.compat = compat;
    }
}
