/*
 * Receives product or SKU details responses. On result code 0 it copies each item into the shared
 * map under its product id; on any other code it only logs. Both methods then run the completion
 * runnable when one is set. When none is set, they log if the map is still empty.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class BillingResultHandler implements com.android.billingclient.api.ProductDetailsResponseListener,
        com.android.billingclient.api.SkuDetailsResponseListener {
    public final Map resultMap;
    public final Runnable onComplete;
    public final String billingType;

    public BillingResultHandler(String str, Map map, Runnable runnable) {
        this.billingType = str;
        this.resultMap = map;
        this.onComplete = runnable;
    }

    @Override
    public final void onProductDetailsResponse(d5.h_2 billingResult, ArrayList list) {
        ph.j_2.r(billingType, "$billingType");
        Map productDetailsMap = this.resultMap;
        ph.j_2.r(productDetailsMap, "$productDetailsMap");
        ph.j_2.r(billingResult, "billingResult");
        // Code 0 is the only success; any other code leaves the map untouched.
        if (billingResult.a == 0) {
            // The list must not be null here; BillingQueryTask always passes an ArrayList on this
            // path.
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    d5.m_2 productDetails = (d5.m_2) it.next();
                    String str2 = productDetails.c;
                    ph.j_2.q(str2, "productDetails.productId");
                    // A repeated id overwrites the earlier entry. The map is never cleared here,
                    // so repeated queries add to it.
                    productDetailsMap.put(str2, productDetails);
                }
            }
        } else {
            Object[] objArr = new Object[0];
            ll.b_2.a.getClass();
            ll.a_2.a(objArr);
        }
        // The completion runs on failure too, and its early return skips the empty-map log below.
        Runnable runnable = this.onComplete;
        if (runnable != null) {
            runnable.run();
            return;
        }
        if (productDetailsMap.isEmpty()) {
            Object[] objArr2 = new Object[0];
            ll.b_2.a.getClass();
            ll.a_2.b(objArr2);
        }
    }

    @Override
    public final void onSkuDetailsResponse(d5.h_2 billingResult, ArrayList list) {
        ph.j_2.r(billingType, "$billingType");
        Map skuResultLMap = this.resultMap;
        ph.j_2.r(skuResultLMap, "$skuResultLMap");
        ph.j_2.r(billingResult, "billingResult");
        if (billingResult.a == 0) {
            // Unlike the product path, a null list is allowed, which is what BillingQueryTask
            // sends on SKU failures.
            if (list != null && !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    SkuDetails skuDetails = (SkuDetails) it.next();
                    String optString = skuDetails.b.optString("productId");
                    ph.j_2.q(optString, "skuDetails.sku");
                    // Keyed by the productId read from the SKU data; a repeated id replaces the
                    // earlier entry.
                    skuResultLMap.put(optString, skuDetails);
                }
            }
        } else {
            Object[] objArr = new Object[0];
            ll.b_2.a.getClass();
            ll.a_2.a(objArr);
        }
        Runnable runnable = this.onComplete;
        if (runnable != null) {
            runnable.run();
            return;
        }
        if (skuResultLMap.isEmpty()) {
            Object[] objArr2 = new Object[0];
            ll.b_2.a.getClass();
            ll.a_2.b(objArr2);
        }
    }
}
