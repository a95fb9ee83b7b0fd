// Obfuscated Play Billing params, merged: QueryPurchasesParams (from an a_2 builder; b = product
// type) and ConsumeParams (b_2(0); b = purchase token, c() reads it).
package d5;

public class b_2 {
    public String b;

    public b_2(int unused) {
    }

    public b_2(a_2 builder) {
        b = builder.b;
    }

    public String c() {
        return b;
    }
}
