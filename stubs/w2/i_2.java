// Obfuscated androidx.core AccessibilityNodeProviderCompat platform wrapper (API 26 and up):
// holds the compat provider it hands on to.
package w2;

public class i_2 {
    public final Object compat;

    public i_2(Object compat) {
        this.compat = compat;
    }
}
