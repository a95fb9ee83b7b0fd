// Obfuscated Play Billing query timeout (not AppCompat), merged by kind: answers SERVICE_TIMEOUT to
// the query's listener: 11 product details, 12 consume, 13 SKU details.
package androidx.appcompat.widget;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;

public class j_2 implements Runnable {
    private final d5.c_2 client;
    private final Object listener;
    private final int kind;

    public j_2(d5.c_2 client, Object listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        d5.h_2 result = d5.v_2.SERVICE_TIMEOUT;
        client.f.C(result);
        if (kind == 11) ((ProductDetailsResponseListener) listener).onProductDetailsResponse(result, new ArrayList());
        else if (kind == 12) ((ConsumeResponseListener) listener).onConsumeResponse(result, "");
        else ((SkuDetailsResponseListener) listener).onSkuDetailsResponse(result, null);
    }
}
