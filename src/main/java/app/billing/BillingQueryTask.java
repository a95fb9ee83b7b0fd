/*
 * Runs one billing details query, chosen by variant: product details when it is 0, SKU details
 * otherwise. A BillingResultHandler fills resultMap and runs the callback. When the client fails
 * b(), or lacks product support, or has an empty SKU type, or client.j returns null, the handler
 * is called at once with an error result, so the callback still runs. A missing SKU type or list
 * instead throws before any handler exists.
 */
package app.billing;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzb;

import d5.y_2;
import d5.z_2;

import g.x0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BillingQueryTask implements Runnable {
    public final String billingType;
    /**
     * 0 selects the product details path; any other value selects the SKU details path.
     */
    public final int variant;
    public final Runnable callback;
    public final BillingManager billingManager;
    /**
     * Must be an x0_2 for variant 0 and a d5.s_2 otherwise; the cast in run() fails on a mismatch.
     */
    public final Object params;

    public BillingQueryTask(BillingManager billingManager, Object obj, String str, Map map, Runnable runnable, int variant) {
        this.variant = variant;
        this.billingManager = billingManager;
        this.params = obj;
        this.billingType = str;
        this.resultMap = map;
        this.callback = runnable;
    }

    /**
     * Shared with the handler, which puts each returned item under its product id; callers read it
     * after the callback runs.
     */
    public final Map resultMap;

    @Override
    public final void run() {
        int variant = this.variant;
        Runnable runnable = this.callback;
        Map map = this.resultMap;
        String str = this.billingType;
        BillingManager billingManager = this.billingManager;
        Object obj = this.params;
        // 0: query product details; otherwise: query SKU details
        switch(variant) {
            case 0:
                ph.j_2.r(billingManager, "this$0");
                x0_2 productParams = (x0_2) obj;
                ph.j_2.r(productParams, "$params");
                ph.j_2.r(str, "$billingType");
                ph.j_2.r(map, "$productDetailsMap");
                d5.c_2 client = billingManager.billingClient;
                ph.j_2.n(client);
                d5.r_2 queryParams = new d5.r_2(productParams);
                BillingResultHandler handler = new BillingResultHandler(str, map, runnable);
                // If client.b() returns false, nothing is scheduled: the handler gets result
                // d5.v_2.k and an empty list, so the product path never sees null.
                if (!client.b()) {
                    kl.i_2 logger = client.f;
                    d5.h_2 result = d5.v_2.k;
                    logger.C(ph.j_2.e1(2, 7, result));
                    handler.onProductDetailsResponse(result, new ArrayList());
                    return;
                } else if (!client.t) {
                    zzb.zzj("BillingClient", "Querying product details is not supported.");
                    kl.i_2 logger = client.f;
                    d5.h_2 result = d5.v_2.s;
                    logger.C(ph.j_2.e1(20, 7, result));
                    handler.onProductDetailsResponse(result, new ArrayList());
                    return;
                } else {
                    // The query is handed to client.j together with the handler, 30000L and a
                    // second runnable; a null return means it was not scheduled, so the handler
                    // gets client.h()'s result.
                    if (client.j(new z_2(client, queryParams, handler, 0), 30000L, new androidx.appcompat.widget.j_2(client, handler, 11), client.f()) == null) {
                        d5.h_2 result2 = client.h();
                        client.f.C(ph.j_2.e1(25, 7, result2));
                        handler.onProductDetailsResponse(result2, new ArrayList());
                        return;
                    }
                    // Scheduled: the handler is answered later through the jobs given to client.j,
                    // not here.
                    return;
                }
            default:
                ph.j_2.r(billingManager, "this$0");
                d5.s_2 skuParams = (d5.s_2) obj;
                ph.j_2.r(skuParams, "$params");
                ph.j_2.r(str, "$billingType");
                ph.j_2.r(map, "$skuResultLMap");
                d5.c_2 client2 = billingManager.billingClient;
                ph.j_2.n(client2);
                String str2 = skuParams.a;
                // A missing type or SKU list throws before the handler is built, so the callback
                // never runs on these inputs.
                if (str2 == null) {
                    throw new IllegalArgumentException("SKU type must be set");
                }
                List list = skuParams.b;
                if (list == null) {
                    throw new IllegalArgumentException("SKU list must be set");
                }
                BillingResultHandler handler2 = new BillingResultHandler(str, map, runnable);
                if (!client2.b()) {
                    kl.i_2 logger2 = client2.f;
                    d5.h_2 result3 = d5.v_2.k;
                    logger2.C(ph.j_2.e1(2, 8, result3));
                    // The SKU path reports failures with a null list, which onSkuDetailsResponse
                    // accepts.
                    handler2.onSkuDetailsResponse(result3, null);
                    return;
                } else if (TextUtils.isEmpty(str2)) {
                    zzb.zzj("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    kl.i_2 logger2 = client2.f;
                    d5.h_2 result4 = d5.v_2.e;
                    logger2.C(ph.j_2.e1(49, 8, result4));
                    handler2.onSkuDetailsResponse(result4, null);
                    return;
                } else if (client2.j(new y_2(client2, str2, list, handler2), 30000L, new androidx.appcompat.widget.j_2(client2, handler2, 13), client2.f()) == null) {
                    d5.h_2 result5 = client2.h();
                    client2.f.C(ph.j_2.e1(25, 8, result5));
                    handler2.onSkuDetailsResponse(result5, null);
                    return;
                } else {
                    return;
                }
        }
    }
}
