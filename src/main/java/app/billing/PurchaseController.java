/*
 * Serves as the PurchaseReporter that BillingManager reports to, holding the wanted product id,
 * the waiting callbacks and the loaded product-detail maps. Errors and unavailability go to
 * purchaseCallback when it is set, and are otherwise printed when coinsCallback is set. When
 * product details arrive, the coin product list is handed over once, then the purchase for
 * productId2 is launched through the shared BillingManager. Ownership per product is kept in
 * mapState, which BillingManager updates and saves.
 */
package app.billing;

import android.app.Activity;

import ff.RoomCache;
import app.injection.CoinProductFilter;
import app.injection.PendingPurchase;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nk.h0_2;
import nk.w0_2;

public final class PurchaseController implements PurchaseReporter {
    public static final int FLAG0 = 0;
    /**
     * Takes priority over coinsCallback in reportError, reportUnavailable and
     * BillingManager.handlePurchases.
     */
    public PurchaseResultCallback purchaseCallback;
    public boolean isLoading;
    /**
     * Set by BillingManager.handlePurchases to that manager's own purchases list by direct
     * assignment.
     */
    public List<? extends Purchase> purchaseList;
    /**
     * When true, a matching purchase triggers onPurchasesRestored instead of onResult.
     */
    public boolean isRestoring;
    public final h0_2 mapFlow;
    public String productId;
    /**
     * Holds the map from product id to owned flag that handlePurchases replaces through j and
     * saves with SaveOwnershipJob.
     */
    public final w0_2 mapState;
    /**
     * Names the product a pending purchase or coin flow waits on. It is matched against each
     * purchase's products and used as the key into productDetailsMap and skuDetailsMap.
     */
    public String productId2;
    public PendingPurchase coinsCallback;
    public CoinProductFilter productCallback;
    public Map<String, d5.m_2> productDetailsMap;
    public Map<String, SkuDetails> skuDetailsMap;
    public androidx.activity.ComponentActivity activityRef;
    public final RoomCache iapRepository;
    public String base64EncodedPublicKey;
    public boolean debugMode;
    public boolean isReady;
    public boolean isConsumable;
    public String offerToken;

    /**
     * With only coinsCallback set, the error is printed; with neither callback set, it is dropped.
     */
    public final void reportError(String errMsg) {
        PurchaseResultCallback callback = this.purchaseCallback;
        if (callback != null) {
            callback.onError(new Throwable(errMsg));
        } else if (this.coinsCallback != null) {
            new Throwable(errMsg).printStackTrace();
        }
    }

    /**
     * An unavailable service is reported as an empty result with false, the same shape
     * handlePurchases uses for a missing product.
     */
    public final void reportUnavailable() {
        PurchaseResultCallback callback = this.purchaseCallback;
        if (callback != null) {
            callback.onResult("", false);
        } else if (this.coinsCallback != null) {
            new Throwable("GMS not available.").printStackTrace();
        }
    }

    /**
     * productCallback is cleared after one delivery, so later detail loads do not refresh the coin
     * list.
     */
    public final void onProductDetailsLoaded(Map<String, d5.m_2> map) {
        this.productDetailsMap = map;
        map.size();
        map.toString();
        Object[] args = new Object[0];
        ll.b_2.a.getClass();
        ll.a_2.a(args);
        if (this.productCallback != null) {
            ArrayList productDetailsList = com.velrobex.game2048.data.local.BillingHelper.toProductDetailsList(map);
            da.b_2.Z(ph.j_2.c(), null, 0, new SkuDetailsJob(this, productDetailsList, null), 3);
            CoinProductFilter coinProductFilter = this.productCallback;
            ph.j_2.n(coinProductFilter);
            coinProductFilter.showCoinProducts(productDetailsList);
            this.productCallback = null;
        }
        // A launch happens only for a live, non-finishing activity with a coins flow waiting on a
        // productId2 that passes the I1 check.
        Activity activity = this.activityRef;
        if (activity != null && !activity.isDestroyed()) {
            androidx.activity.ComponentActivity currentActivity = this.activityRef;
            ph.j_2.n(currentActivity);
            if (!currentActivity.isFinishing() && this.coinsCallback != null) {
                String str = this.productId2;
                if (str != null && !dk.k_2.I1(str)) {
                    // productDetailsMap is tried first, and hasSubscriptionOffers is true when the
                    // entry's i field is non-null. Without a BillingManager, nothing is launched
                    // or reported.
                    Map<String, d5.m_2> map2 = this.productDetailsMap;
                    ph.j_2.n(map2);
                    if (map2.containsKey(this.productId2)) {
                        BillingManager billingManager = BillingHelper.getInstance().billingManager;
                        if (billingManager != null) {
                            androidx.activity.ComponentActivity launchActivity = this.activityRef;
                            ph.j_2.n(launchActivity);
                            Map<String, d5.m_2> map3 = this.productDetailsMap;
                            ph.j_2.n(map3);
                            d5.m_2 productDetails2 = map3.get(this.productId2);
                            List list = productDetails2 != null ? productDetails2.i : null;
                            boolean hasSubscriptionOffers = list != null;
                            Map<String, d5.m_2> map4 = this.productDetailsMap;
                            ph.j_2.n(map4);
                            d5.m_2 productDetails = map4.get(this.productId2);
                            ph.j_2.n(productDetails);
                            billingManager.launchSubscriptionFlow(launchActivity, hasSubscriptionOffers, productDetails);
                            return;
                        }
                        return;
                    }
                    // Falls back to skuDetailsMap, which must be set here; a product found in
                    // neither map is only printed as unavailable.
                    Map<String, SkuDetails> map5 = this.skuDetailsMap;
                    ph.j_2.n(map5);
                    if (map5.containsKey(this.productId2)) {
                        BillingManager billingManager2 = BillingHelper.getInstance().billingManager;
                        if (billingManager2 != null) {
                            androidx.activity.ComponentActivity launchActivity2 = this.activityRef;
                            ph.j_2.n(launchActivity2);
                            Map<String, SkuDetails> map6 = this.skuDetailsMap;
                            ph.j_2.n(map6);
                            SkuDetails skuDetails = map6.get(this.productId2);
                            ph.j_2.n(skuDetails);
                            billingManager2.launchPurchaseFlow(launchActivity2, skuDetails);
                            return;
                        }
                        return;
                    }
                    ph.j_2.n(this.coinsCallback);
                    new Throwable("Product not available.").printStackTrace();
                }
            }
        }
    }

    /**
     * mapFlow is built from the same state object that mapState holds.
     */
    public PurchaseController(RoomCache iapRepository) {
        ph.j_2.r(iapRepository, "iapRepository");
        this.iapRepository = iapRepository;
        w0_2 state = n7.g_2.a(null);
        this.mapState = state;
        this.mapFlow = new h0_2(state);
    }

    static {
        new com.velrobex.game2048.data.local.BillingHelper(15, 0);
    }
}
