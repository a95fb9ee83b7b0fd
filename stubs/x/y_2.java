// Obfuscated name of Compose's PaddingValuesModifier: padding from PaddingValues.
package x;

public final class y_2 implements q0.k_2 {
    public final w_2 paddingValues;

    public y_2(w_2 paddingValues) {
        this.paddingValues = paddingValues;
    }
}
