// Stand-in for Play Billing's BillingClient (d5.c_2 is the name BillingManager, BillingQueryTask and
// fe.ActionRunnable use). Products come from a listing file, a JSON array of {id, type ("inapp",
// the default, or "subs"), title, description, price, priceMicros, currency, period (subs)}, named
// by the system property game2048.billingProducts (default stubs/billing-products.json). Every
// purchase flow ends unpaid (USER_CANCELED), or ITEM_ALREADY_OWNED for a product owned; nothing is
// owned unless a test calls ownForTest. With the system property game2048.billingOffline=true the
// connection fails (SERVICE_UNAVAILABLE).
// Obfuscated members: b() isReady, a(feature) isFeatureSupported, e(listener) startConnection,
// d(params, listener) queryPurchasesAsync, j(...) runs a query, f() the main handler, h() the
// connection result, field f the logger, t / n product details / consume supported.
package d5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class c_2 {
    // Owned purchases by product type; only tests add to it.
    static final Map<String, List<Purchase>> owned = new HashMap<>();
    public final kl.i_2 f = new kl.i_2();
    public final boolean t = true, n = true;
    private final o_2 purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;

    public c_2(Context context, o_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    // Test seam (package d5 only): sets the owned purchases of productType (none: nothing owned).
    static void ownForTest(String productType, Purchase... purchases) {
        owned.put(productType, new ArrayList<>(Arrays.asList(purchases)));
    }

    public boolean isReady() {
        return connected;
    }

    public boolean b() {
        return isReady();
    }

    // "subscriptions" and "fff" (product details) are supported.
    public h_2 isFeatureSupported(String feature) {
        if (!connected) return v_2.k;
        return "subscriptions".equals(feature) || "fff".equals(feature) ? v_2.OK : v_2.b;
    }

    public h_2 a(String feature) {
        return isFeatureSupported(feature);
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = !Boolean.getBoolean("game2048.billingOffline");
        main.post(() -> listener.onBillingSetupFinished(connected ? v_2.OK : v_2.SERVICE_UNAVAILABLE));
    }

    public void e(BillingClientStateListener listener) {
        startConnection(listener);
    }

    public void endConnection() {
        connected = false;
    }

    public Handler f() {
        return main;
    }

    public h_2 h() {
        return connected ? v_2.OK : v_2.k;
    }

    // Runs a query at once; its callable posts the answer to the main thread, so it never times out.
    public Future<?> j(Callable<?> query, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<?> task = new FutureTask<>(query);
        task.run();
        return task;
    }

    public void queryPurchasesAsync(b_2 params, PurchasesResponseListener listener) {
        h_2 result = h();
        List<Purchase> list = connected ? new ArrayList<>(owned.getOrDefault(params.b, new ArrayList<>())) : new ArrayList<>();
        main.post(() -> listener.onPurchasesUpdated(result, list));
    }

    public void d(b_2 params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params, listener);
    }

    // The flow opens and the buyer does not pay: the purchases listener gets USER_CANCELED
    // (ITEM_ALREADY_OWNED when the product is owned).
    public h_2 launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return v_2.k;
        for (List<Purchase> list : owned.values()) {
            for (Purchase p : list) {
                if (p.c().contains(params.productId)) {
                    main.post(() -> purchasesListener.h(v_2.ITEM_ALREADY_OWNED, null));
                    return v_2.ITEM_ALREADY_OWNED;
                }
            }
        }
        main.post(() -> purchasesListener.h(new h_2(1, "Purchase of " + params.productId + " canceled"), null));
        return v_2.OK;
    }

    // Consuming removes an owned purchase.
    h_2 consume(String token) {
        for (List<Purchase> list : owned.values()) {
            if (list.removeIf(p -> token.equals(p.getPurchaseToken()))) return v_2.OK;
        }
        return v_2.ITEM_NOT_OWNED;
    }

    // The listing entry for a product id and type, or null.
    static JSONObject product(String id, String type) {
        String file = System.getProperty("game2048.billingProducts", "stubs/billing-products.json");
        try {
            JSONArray listing = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (int i = 0; i < listing.length(); i++) {
                JSONObject o = listing.getJSONObject(i);
                if (o.optString("id").equals(id) && o.optString("type", "inapp").equals(type)) return o;
            }
        } catch (Exception e) {
            Log.w("BillingClient", "No product listing in " + file + ": " + e);
        }
        return null;
    }
}
