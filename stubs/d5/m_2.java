// Stand-in for Play Billing's ProductDetails (obfuscated d5.m_2), made from a listing entry:
// c product id, d type, e title, f description, i subscription offers (null for in-app products),
// a() the one-time offer (a formatted price, b price in micros, c currency; null for subscriptions).
package d5;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public class m_2 {
    public final String c, d, e, f;
    public final List<l_2> i;
    private final Offer offer;

    public m_2(JSONObject entry) {
        c = entry.optString("id");
        d = entry.optString("type", "inapp");
        e = entry.optString("title");
        f = entry.optString("description");
        Offer price = new Offer(entry.optString("price"), entry.optLong("priceMicros"), entry.optString("currency"));
        boolean subs = "subs".equals(d);
        i = subs ? Collections.singletonList(new l_2(c, new k_2(price.a, price.b, price.c, entry.optString("period", "P1M"), 0))) : null;
        offer = subs ? null : price;
    }

    public Offer a() {
        return offer;
    }

    public static final class Offer {
        public final String a;
        public final long b;
        public final String c;

        Offer(String formattedPrice, long priceMicros, String currency) {
            a = formattedPrice;
            b = priceMicros;
            c = currency;
        }
    }
}
