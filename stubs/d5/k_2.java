// Stand-in for Play Billing's ProductDetails.PricingPhase (obfuscated d5.k_2): a formatted price,
// b price in micros, c currency, d billing period, e billing cycle count.
package d5;

public class k_2 {
    public final String a, c, d;
    public final long b;
    public final int e;

    public k_2(String formattedPrice, long priceMicros, String currency, String billingPeriod, int cycles) {
        a = formattedPrice;
        b = priceMicros;
        c = currency;
        d = billingPeriod;
        e = cycles;
    }
}
