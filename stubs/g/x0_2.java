// Obfuscated Play Billing QueryProductDetailsParams.Builder (ProductResultTask: new x0_2(null),
// t(products)): a = the products, d5.p_2 items.
package g;

import java.util.List;

public class x0_2 {
    public List a;

    public x0_2(Object unused) {
    }

    public x0_2 t(List products) {
        a = products;
        return this;
    }
}
