// Obfuscated Play Billing QueryPurchasesParams.Builder: b = product type.
package d5;

public class a_2 {
    public String b;

    public a_2(int unused, int unused2) {
    }
}
