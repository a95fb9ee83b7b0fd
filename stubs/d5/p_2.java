// Obfuscated Play Billing QueryProductDetailsParams.Product builder: a id, b type; a() builds (the
// builder is the product).
package d5;

public class p_2 {
    public String a, b;

    public p_2(int unused) {
    }

    public p_2 a() {
        return this;
    }
}
