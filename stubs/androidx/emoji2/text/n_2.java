// An R8-merged Runnable under an obfuscated name (not emoji2). Kinds here: 9 queries the in-app
// SKU details after the subscriptions (a, b, c = in-app ids, BillingManager, result map), 10 launches
// the billing flow for SkuDetails and 12 for ProductDetails (a = details, b = BillingManager,
// c = Activity), 5 writes the mutations b through the FirestoreClient a and completes the source c.
package androidx.emoji2.text;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Map;

import app.billing.BillingManager;
import app.billing.BillingQueryTask;
import app.billing.ProductResultTask;

public final class n_2 implements Runnable {
    public final int kind;
    public final Object a, b, c;

    public n_2(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                BillingManager manager = (BillingManager) b;
                d5.s_2 params = new d5.s_2();
                params.a = "inapp";
                params.b = (List<String>) a;
                manager.runWhenConnected(new BillingQueryTask(manager, params, "inapp", (Map) c,
                        new ProductResultTask(manager, (Map) c, 3), 1));
                break;
            }
            case 10: {
                BillingManager manager = (BillingManager) b;
                BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails((SkuDetails) a).build();
                manager.billingClient.launchBillingFlow((Activity) c, params);
                break;
            }
            case 12: {
                BillingManager manager = (BillingManager) b;
                BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetails((d5.m_2) a).build();
                manager.billingClient.launchBillingFlow((Activity) c, params);
                break;
            }
            case 5:
                ((zb.r_2) a).a((List<dc.e_2>) b, (com.google.android.gms.tasks.TaskCompletionSource<Object>) c);
                break;
            default:
                throw new IllegalStateException("n_2 kind " + kind);
        }
    }
}
