// Obfuscated Play Billing SKU details query: answers the listed SKUs of the type to a
// SkuDetailsResponseListener on the main thread.
package d5;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class y_2 implements Callable<Void> {
    private final c_2 client;
    private final String type;
    private final List<String> skus;
    private final SkuDetailsResponseListener listener;

    public y_2(c_2 client, String type, List skus, Object listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = (SkuDetailsResponseListener) listener;
    }

    @Override
    public Void call() throws Exception {
        if (!client.isReady()) {
            client.f().post(() -> listener.onSkuDetailsResponse(v_2.k, null));
            return null;
        }
        ArrayList<SkuDetails> list = new ArrayList<>();
        // Reads each SKU from c_2.product and silently skips unknown ones, whereas Play Billing
        // asks the Play service for the details.
        for (String sku : skus) {
            JSONObject e = c_2.product(sku, type);
            if (e == null) continue;
            list.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", type)
                    .put("title", e.optString("title")).put("description", e.optString("description"))
                    .put("price", e.optString("price")).put("price_amount_micros", e.optLong("priceMicros"))
                    .put("price_currency_code", e.optString("currency")).toString()));
        }
        client.f().post(() -> listener.onSkuDetailsResponse(v_2.OK, list));
        return null;
    }
}
