// Obfuscated Play Billing SkuDetailsParams: a = SKU type, b = SKU ids.
package d5;

import java.util.List;

public class s_2 {
    public String a;
    public List<String> b;
}
