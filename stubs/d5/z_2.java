// Obfuscated Play Billing query, merged by kind: 0 answers product details for r_2 params to a
// ProductDetailsResponseListener; 2 consumes the purchase whose token the b_2 params hold and
// answers a ConsumeResponseListener. Answers go to the main thread.
package d5;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class z_2 implements Callable<Void> {
    private final c_2 client;
    private final Object params, listener;
    private final int kind;

    public z_2(c_2 client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Void call() {
        if (kind == 2) {
            String token = ((b_2) params).c();
            h_2 result = client.isReady() ? client.consume(token) : v_2.k;
            client.f().post(() -> ((ConsumeResponseListener) listener).onConsumeResponse(result, token));
            return null;
        }
        ArrayList<m_2> list = new ArrayList<>();
        if (client.isReady()) {
            for (p_2 p : ((r_2) params).a) {
                JSONObject e = c_2.product(p.a, p.b);
                if (e != null) list.add(new m_2(e));
            }
        }
        h_2 result = client.h();
        client.f().post(() -> ((ProductDetailsResponseListener) listener).onProductDetailsResponse(result, list));
        return null;
    }
}
