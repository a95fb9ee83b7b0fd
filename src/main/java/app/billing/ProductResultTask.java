/*
 * Runs one step of the billing flow, chosen by variant. Variant 0 turns billingManager.inAppSkus
 * into an "inapp" product query and hands a BillingQueryTask to runWhenConnected, with a variant 2
 * task as its completion. Variants 1 and 2 give the result map to the listener's
 * onProductDetailsLoaded. Other values store the map as SKU details on the PurchaseController.
 * They also serve a waiting coin product callback and may resume the purchase of productId2 while
 * its activity is alive.
 */
package app.billing;

import android.app.Activity;

import app.injection.CoinProductFilter;

import com.android.billingclient.api.SkuDetails;

import g.x0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProductResultTask implements Runnable {
    /**
     * 0 builds the query, 1 and 2 deliver product details, and anything else delivers SKU details
     * and resumes a pending purchase.
     */
    public final int variant;
    public final BillingManager billingManager;
    /**
     * The same map instance goes to the query and to its follow-up task, so the follow-up sees
     * what the handler put in.
     */
    public final Map resultMap;

    public ProductResultTask(BillingManager billingManager, Map map, int variant) {
        this.variant = variant;
        this.billingManager = billingManager;
        this.resultMap = map;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        Map map = this.resultMap;
        BillingManager billingManager = this.billingManager;
        // 0: query in-app product details; 1 and 2: deliver product details;
        // otherwise: deliver SKU details and resume a pending purchase
        switch (variant) {
            case 0:
                ph.j_2.r(billingManager, "this$0");
                ph.j_2.r(map, "$productResultMap");
                List list = (List) billingManager.inAppSkus;
                // With no in-app ids no query is made, and the listener gets the map as it stands,
                // possibly empty.
                if (((Collection) list).isEmpty()) {
                    Object[] objArr = new Object[0];
                    ll.b_2.a.getClass();
                    ll.a_2.a(objArr);
                    PurchaseReporter listener = billingManager.listener;
                    // The listener is cast to PurchaseController, so another PurchaseReporter
                    // implementation would throw here.
                    if (listener != null) {
                        ((PurchaseController) listener).onProductDetailsLoaded(map);
                    }
                    return;
                }
                Object[] objArr2 = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.a(objArr2);
                Iterable iterable = (Iterable) list;
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    Object[] objArr3 = new Object[0];
                    ll.b_2.a.getClass();
                    ll.a_2.a(objArr3);
                }
                ArrayList arrayList = new ArrayList(ch.r_2.E0(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    String str2 = (String) it2.next();
                    d5.p_2 productBuilder = new d5.p_2(0);
                    productBuilder.a = str2;
                    // Each id becomes one product entry of type "inapp"; this matches the
                    // billingType passed to the query.
                    productBuilder.b = "inapp";
                    arrayList.add(productBuilder.a());
                }
                x0_2 paramsBuilder = new x0_2(null);
                paramsBuilder.t(arrayList);
                // Chaining a variant 2 task means onProductDetailsLoaded fires once the handler
                // has filled the map, even when the query fails.
                billingManager.runWhenConnected(new BillingQueryTask(billingManager, paramsBuilder, "inapp", map, new ProductResultTask(billingManager, map, 2), 0));
                return;
            // Variants 1 and 2 act the same: a missing listener is simply skipped.
            case 1:
                ph.j_2.r(billingManager, "this$0");
                ph.j_2.r(map, "$productResultMap");
                PurchaseReporter listener2 = billingManager.listener;
                if (listener2 != null) {
                    ((PurchaseController) listener2).onProductDetailsLoaded(map);
                    return;
                }
                return;
            case 2:
                ph.j_2.r(billingManager, "this$0");
                ph.j_2.r(map, "$productResultMap");
                PurchaseReporter listener3 = billingManager.listener;
                if (listener3 != null) {
                    ((PurchaseController) listener3).onProductDetailsLoaded(map);
                    return;
                }
                return;
            default:
                ph.j_2.r(billingManager, "this$0");
                ph.j_2.r(map, "$skuResultMap");
                PurchaseReporter listener4 = billingManager.listener;
                if (listener4 != null) {
                    PurchaseController purchaseController = (PurchaseController) listener4;
                    // Stored before the callbacks below, so the containsKey lookup on
                    // skuDetailsMap later sees this result.
                    purchaseController.skuDetailsMap = map;
                    int size = map.size();
                    map.toString();
                    Object[] objArr4 = new Object[0];
                    ll.b_2.a.getClass();
                    ll.a_2.a(objArr4);
                    // A waiting coin product callback gets the list once and is then cleared, so a
                    // later delivery will not show it again.
                    if (purchaseController.productCallback != null) {
                        ArrayList skuDetailsList = com.velrobex.game2048.data.local.BillingHelper.toSkuDetailsList(map);
                        // The same list also goes to a SkuDetailsJob started through da.b_2.Z.
                        da.b_2.Z(ph.j_2.c(), null, 0, new SkuDetailsJob(purchaseController, skuDetailsList, null), 3);
                        CoinProductFilter coinProductFilter = purchaseController.productCallback;
                        ph.j_2.n(coinProductFilter);
                        coinProductFilter.showCoinProducts(skuDetailsList);
                        purchaseController.productCallback = null;
                    }
                    Activity activity = purchaseController.activityRef;
                    // Purchase resume stops when the activity is gone, destroyed or finishing, or
                    // when no coinsCallback waits.
                    if (activity == null || activity.isDestroyed()) {
                        return;
                    }
                    Activity activity2 = purchaseController.activityRef;
                    ph.j_2.n(activity2);
                    if (activity2.isFinishing() || purchaseController.coinsCallback == null) {
                        return;
                    }
                    String str3 = purchaseController.productId2;
                    // A null productId2, or one for which I1 returns true, means no purchase is
                    // pending.
                    if (!(str3 == null || dk.k_2.I1(str3))) {
                        Map map2 = purchaseController.productDetailsMap;
                        ph.j_2.n(map2);
                        // Product details are checked first, so an id present in both maps opens
                        // the subscription flow, not the SKU purchase flow.
                        if (map2.containsKey(purchaseController.productId2)) {
                            // The flow is launched through the BillingHelper singleton's manager,
                            // not this task's billingManager; if that is null, nothing happens.
                            BillingManager billingManager2 = BillingHelper.getInstance().billingManager;
                            if (billingManager2 != null) {
                                androidx.activity.ComponentActivity componentActivity = purchaseController.activityRef;
                                ph.j_2.n(componentActivity);
                                Map productDetailsMap = purchaseController.productDetailsMap;
                                ph.j_2.n(productDetailsMap);
                                d5.m_2 productDetails = (d5.m_2) productDetailsMap.get(purchaseController.productId2);
                                // z10 is true only when the product details exist and their i
                                // field is non-null; it is passed to launchSubscriptionFlow.
                                boolean z10 = (productDetails != null ? productDetails.i : null) != null;
                                Map map3 = purchaseController.productDetailsMap;
                                ph.j_2.n(map3);
                                Object obj = map3.get(purchaseController.productId2);
                                ph.j_2.n(obj);
                                billingManager2.launchSubscriptionFlow(componentActivity, z10, (d5.m_2) obj);
                                return;
                            }
                            return;
                        } else {
                            Map map4 = purchaseController.skuDetailsMap;
                            ph.j_2.n(map4);
                            if (map4.containsKey(purchaseController.productId2)) {
                                BillingManager billingManager3 = BillingHelper.getInstance().billingManager;
                                if (billingManager3 != null) {
                                    androidx.activity.ComponentActivity componentActivity2 = purchaseController.activityRef;
                                    ph.j_2.n(componentActivity2);
                                    Map map5 = purchaseController.skuDetailsMap;
                                    ph.j_2.n(map5);
                                    Object obj2 = map5.get(purchaseController.productId2);
                                    ph.j_2.n(obj2);
                                    billingManager3.launchPurchaseFlow(componentActivity2, (SkuDetails) obj2);
                                    return;
                                }
                                return;
                            }
                            ph.j_2.n(purchaseController.coinsCallback);
                            // An id found in neither map only prints a "Product not available."
                            // stack trace, and no flow starts.
                            new Throwable("Product not available.").printStackTrace();
                        }
                    }
                    return;
                }
                return;
        }
    }
}
