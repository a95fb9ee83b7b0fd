// Obfuscated Play Billing QueryProductDetailsParams, from the g.x0_2 builder: a = the products.
package d5;

import java.util.ArrayList;
import java.util.List;

public class r_2 {
    public final List<p_2> a = new ArrayList<>();

    public r_2(g.x0_2 builder) {
        if (builder.a != null) for (Object product : builder.a) a.add((p_2) product);
    }
}
