/*
 * Wraps the billing client for one Context. The constructor creates the client and starts
 * connecting. queryPurchases asks for owned in-app products, and the h callback passes the
 * returned purchases to handlePurchases or the result code to handleBillingError. handlePurchases
 * replaces the purchases list, then pushes results to the listener, which every use casts to
 * PurchaseController; it updates that controller's ownership state, saves it through
 * SaveOwnershipJob and notifies the purchase callback or the coins screen. Launching flows and
 * acknowledging purchases go through runWhenConnected, and release drops the client so that the
 * next connect builds a fresh one.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;

import fe.ActionRunnable;
import app.injection.PendingPurchase;
import app.injection.PurchaseListener;
import app.injection.ResultDispatcher;
import app.puzzle.PuzzleTask;

import ch.c0_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.CoinSyncHelper;
import com.velrobex.game2048.ui.getcoins.GetCoinsActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nk.w0_2;

public final class BillingManager implements d5.o_2 {
    /**
     * This is null until startConnection runs and again after release; connect rebuilds it through
     * startConnection when it is null.
     */
    public d5.c_2 billingClient;
    public final Context context;
    public final List<String> inAppSkus;
    /**
     * When this is true, runWhenConnected runs work at once instead of going through a new
     * BillingSetupListener; release resets it.
     */
    public boolean isConnected;
    /**
     * This list is rebuilt on each handlePurchases call and handed to the controller by reference.
     * The controller's purchaseList is therefore this same object and changes with the next clear.
     */
    public final ArrayList<Purchase> purchases;
    public final boolean fromSubscriptionScreen;
    /**
     * The field is typed as PurchaseReporter but is cast to PurchaseController wherever it is
     * used; BillingHelper.init swaps it on an existing manager.
     */
    public PurchaseReporter listener;
    public final List<String> subscriptionSkus;
    public boolean pendingRelease;

    /**
     * The constructor ends by calling startConnection, so billingClient is set before it returns.
     */
    public BillingManager(Context context, List<String> subscriptionSkus, List<String> inAppSkus,
            PurchaseController listener, boolean fromSubscriptionScreen) {
        ph.j_2.r(context, "context");
        this.context = context;
        this.subscriptionSkus = subscriptionSkus;
        this.inAppSkus = inAppSkus;
        this.listener = listener;
        this.fromSubscriptionScreen = fromSubscriptionScreen;
        this.purchases = new ArrayList<>();
        startConnection();
    }

    public final void addPurchase(Purchase purchase) {
        purchase.toString();
        Object[] args = new Object[0];
        ll.b_2.a.getClass();
        ll.a_2.a(args);
        this.purchases.add(purchase);
    }

    /**
     * Dispatches on billingResult.a. Codes -1, 2 and 4 send a localized message to reportError.
     * Codes 3, 5 and any unlisted code call reportUnavailable, and 7 queries purchases again.
     * Codes -3, -2, 0, 1, 6 and 8 only make the ll call. Code 0 reaches this method from h when
     * the code is 0 but the purchase list is null.
     */
    public final void handleBillingError(d5.h_2 billingResult) {
        PurchaseReporter purchaseReporter;
        PurchaseReporter purchaseReporter2;
        PurchaseReporter purchaseReporter3;
        PurchaseReporter purchaseReporter4;
        String strString;
        String strString3;
        int i = billingResult.a;
        switch (i) {
            case -3:
                Object[] args = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.a(args);
                break;
            case -2:
                Object[] args2 = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.a(args2);
                break;
            case -1:
                purchaseReporter = this.listener;
                if (purchaseReporter != null) {
                    String string = this.context.getString(R.string.err_service_disconnected);
                    ph.j_2.q(string, "context.getString(R.stri…err_service_disconnected)");
                    ((PurchaseController) purchaseReporter).reportError(string);
                }
                // After reporting, code -1 tries to connect again; connect returns at once if the
                // client's b() check passes.
                connect();
                break;
            case 0:
                Object[] args3 = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.a(args3);
                break;
            case 1:
                Object[] args4 = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.a(args4);
                break;
            case 2:
                purchaseReporter2 = this.listener;
                if (purchaseReporter2 != null) {
                    strString = this.context.getString(R.string.network_error);
                    ph.j_2.q(strString, "context.getString(R.string.network_error)");
                    ((PurchaseController) purchaseReporter2).reportError(strString);
                    break;
                }
                break;
            case 3:
            case 5:
                Object[] args5 = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.b(args5);
                purchaseReporter3 = this.listener;
                ph.j_2.n(purchaseReporter3);
                ((PurchaseController) purchaseReporter3).reportUnavailable();
                break;
            case 4:
                Object[] args6 = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.a(args6);
                purchaseReporter4 = this.listener;
                if (purchaseReporter4 != null) {
                    strString3 = this.context.getString(R.string.error_occurred);
                    ph.j_2.q(strString3, "context.getString(R.string.error_occurred)");
                    ((PurchaseController) purchaseReporter4).reportError(strString3);
                    break;
                }
                break;
            case 6:
                Object[] args7 = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.a(args7);
                break;
            case 7:
                Object[] args8 = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.a(args8);
                // Code 7 fetches the purchases again, so the listener receives the current list
                // through handlePurchases.
                queryPurchases();
                break;
            case 8:
                Object[] args9 = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.a(args9);
                break;
            default:
                Object[] args10 = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.a(args10);
                PurchaseReporter purchaseReporter5 = this.listener;
                ph.j_2.n(purchaseReporter5);
                ((PurchaseController) purchaseReporter5).reportUnavailable();
                break;
        }
    }

    /**
     * Builds the client only when none exists and then connects; while a client exists, a call
     * only makes the ll call. This method and connect cannot loop, because billingClient is
     * assigned before connect runs.
     */
    public final void startConnection() {
        if (this.billingClient == null) {
            Object[] args = new Object[0];
            ll.b_2.a.getClass();
            ll.a_2.a(args);
            Context context = this.context;
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            this.billingClient = new d5.c_2(context, this);
            connect();
            return;
        }
        Object[] args2 = new Object[0];
        ll.b_2.a.getClass();
        ll.a_2.a(args2);
    }

    /**
     * With no client, this defers to startConnection, which creates one and calls back here. With
     * a client, it returns when client.b() is true and otherwise starts setup through a
     * BillingSetupListener holding a PuzzleTask built from this manager.
     */
    public final void connect() {
        Object[] args = new Object[0];
        ll.b_2.a.getClass();
        ll.a_2.a(args);
        d5.c_2 client = this.billingClient;
        if (client != null) {
            if (client.b()) {
                return;
            }
            PuzzleTask task = new PuzzleTask(this, 3);
            d5.c_2 client2 = this.billingClient;
            ph.j_2.n(client2);
            client2.e(new BillingSetupListener(this, task));
            return;
        }
        startConnection();
    }

    /**
     * When isConnected is set, the work runs synchronously on the caller's thread. Otherwise the
     * runnable goes into a new BillingSetupListener passed to client.e. billingClient must be set,
     * as it is after construction or connect.
     */
    public final void runWhenConnected(Runnable runnable) {
        if (this.isConnected) {
            runnable.run();
            return;
        }
        d5.c_2 client = this.billingClient;
        ph.j_2.n(client);
        client.e(new BillingSetupListener(this, runnable));
    }

    /**
     * Every purchase is kept whatever its b() value; b() equal to 2 only adds an ll call with the
     * product list. The report block then takes the first case that applies: a purchase callback
     * waiting on productId2, the coins screen waiting on productId2, or a sync of all products.
     * Each break report jumps to the acknowledgement loop at the end.
     */
    public final void handlePurchases(List<Purchase> purchasesList) {
        Object[] args = {Integer.valueOf(purchasesList.size())};
        ll.b_2.a.getClass();
        ll.a_2.a(args);
        // Clearing first keeps purchases from an earlier call out of the list, so the controller
        // sees only this batch.
        this.purchases.clear();
        for (Purchase purchase : purchasesList) {
            if (purchase.b() == 1) {
                addPurchase(purchase);
            } else if (purchase.b() == 2) {
                Object[] args2 = {purchase.c()};
                ll.b_2.a.getClass();
                ll.a_2.a(args2);
                addPurchase(purchase);
            } else {
                addPurchase(purchase);
            }
        }
        PurchaseReporter purchaseReporter = this.listener;
        report:
        {
            // With no listener, nothing is stored or reported, but unacknowledged purchases are
            // still handled below.
            if (purchaseReporter != null) {
                ArrayList purchaseList = this.purchases;
                PurchaseController purchaseController = (PurchaseController) purchaseReporter;
                ph.j_2.r(purchaseList, "purchases");
                purchaseController.purchaseList = purchaseList;
                PurchaseResultCallback purchaseCallback = purchaseController.purchaseCallback;
                w0_2 mapState = purchaseController.mapState;
                // A single requested product is reported through the purchase callback
                if (purchaseCallback != null) {
                    String str = purchaseController.productId2;
                    // Only a non-null productId2 that dk.k_2.I1 does not flag takes this branch.
                    // Otherwise control drops to the coin check and then to the sync of all
                    // products.
                    if (str != null && !dk.k_2.I1(str)) {
                        int size = purchaseList.size();
                        boolean found = false;
                        for (int i = 0; i < size; i++) {
                            ArrayList products = ((Purchase) purchaseList.get(i)).c();
                            int productCount = products.size();
                            for (int i2 = 0; i2 < productCount; i2++) {
                                // Looks for productId2 in each purchase's c() list. The break
                                // below leaves only this inner loop, so the outer loop keeps
                                // checking later purchases, and each further match repeats the
                                // update and the callback.
                                if (!ph.j_2.h(products.get(i2), purchaseController.productId2)) {
                                    continue;
                                }
                                Map ownership = (Map) mapState.getValue();
                                // The update starts from c0_2.M applied to the current map, or
                                // from a new LinkedHashMap when the state or M yields null.
                                if (ownership == null || (ownership = c0_2.M(ownership)) == null) {
                                    ownership = new LinkedHashMap();
                                }
                                String str2 = purchaseController.productId2;
                                ph.j_2.n(str2);
                                // The product counts as owned only when its purchase has b() equal
                                // to 1. For example, b() equal to 2 stores false for productId2.
                                ownership.put(str2, ((Purchase) purchaseList.get(i)).b() == 1);
                                Object value;
                                // Re-reads the state and retries j with the new map until j
                                // returns true.
                                do {
                                    value = mapState.getValue();
                                } while (!mapState.j(value, ownership));
                                ownership.toString();
                                Object[] args3 = new Object[0];
                                ll.b_2.a.getClass();
                                ll.a_2.a(args3);
                                // Saving is handed to a SaveOwnershipJob, started through da.b_2.Z
                                // with the controller and the updated map.
                                da.b_2.Z(ph.j_2.c(), null, 0, new SaveOwnershipJob(purchaseController, ownership, null), 3);
                                // In restore mode, only owner.onPurchasesRestored is called.
                                // Otherwise onResult gets the purchase JSON, empty when a()
                                // returns null, and whether b() equals 1.
                                if (purchaseController.isRestoring) {
                                    PurchaseResultCallback callback = purchaseController.purchaseCallback;
                                    ph.j_2.n(callback);
                                    ((Purchase) purchaseList.get(i)).b();
                                    ((Purchase) purchaseList.get(i)).a();
                                    ph.j_2.q(((Purchase) purchaseList.get(i)).a, "purchases[i].originalJson");
                                    callback.owner.onPurchasesRestored();
                                    Object[] args4 = new Object[0];
                                    ll.b_2.a.getClass();
                                    ll.a_2.a(args4);
                                } else {
                                    PurchaseResultCallback callback = purchaseController.purchaseCallback;
                                    ph.j_2.n(callback);
                                    boolean purchased = ((Purchase) purchaseList.get(i)).b() == 1;
                                    String json = ((Purchase) purchaseList.get(i)).a();
                                    if (json == null) {
                                        json = "";
                                    }
                                    callback.onResult(json, purchased);
                                }
                                found = true;
                                break;
                            }
                        }
                        // When no purchase lists productId2, the product is stored as not owned
                        // and the callback gets an empty string with false.
                        if (!found) {
                            Map ownership = (Map) mapState.getValue();
                            if (ownership == null || (ownership = c0_2.M(ownership)) == null) {
                                ownership = new LinkedHashMap();
                            }
                            String str3 = purchaseController.productId2;
                            ph.j_2.n(str3);
                            ownership.put(str3, Boolean.FALSE);
                            Object value;
                            do {
                                value = mapState.getValue();
                            } while (!mapState.j(value, ownership));
                            ownership.toString();
                            Object[] args5 = new Object[0];
                            ll.b_2.a.getClass();
                            ll.a_2.a(args5);
                            da.b_2.Z(ph.j_2.c(), null, 0, new SaveOwnershipJob(purchaseController, ownership, null), 3);
                            PurchaseResultCallback callback = purchaseController.purchaseCallback;
                            ph.j_2.n(callback);
                            callback.onResult("", false);
                        }
                        break report;
                    }
                }
                // A single requested coin product is delivered to the coins screen
                if (purchaseController.coinsCallback != null) {
                    String str4 = purchaseController.productId2;
                    // This is the same guard for the coin flow: a productId2 that is null or
                    // flagged by I1 falls through to the sync of all products.
                    if (str4 != null && !dk.k_2.I1(str4)) {
                        int size3 = purchaseList.size();
                        for (int i3 = 0; i3 < size3; i3++) {
                            ArrayList products = ((Purchase) purchaseList.get(i3)).c();
                            int productCount = products.size();
                            for (int i4 = 0; i4 < productCount; i4++) {
                                if (ph.j_2.h(products.get(i4), purchaseController.productId2)) {
                                    Map ownership = (Map) mapState.getValue();
                                    if (ownership == null || (ownership = c0_2.M(ownership)) == null) {
                                        ownership = new LinkedHashMap();
                                    }
                                    String str5 = purchaseController.productId2;
                                    ph.j_2.n(str5);
                                    ownership.put(str5, ((Purchase) purchaseList.get(i3)).b() == 1);
                                    Object value;
                                    do {
                                        value = mapState.getValue();
                                    } while (!mapState.j(value, ownership));
                                    ownership.toString();
                                    Object[] args6 = new Object[0];
                                    ll.b_2.a.getClass();
                                    ll.a_2.a(args6);
                                    da.b_2.Z(ph.j_2.c(), null, 0, new SaveOwnershipJob(purchaseController, ownership, null), 3);
                                    // Only b() equal to 1 credits coins: CoinSyncHelper.loadCoins
                                    // gets the stored userId, the pending coinAmount and a
                                    // ResultDispatcher for the pending activity and productId. Any
                                    // other value is only printed as pending, after false has
                                    // already been stored.
                                    if (((Purchase) purchaseList.get(i3)).b() == 1) {
                                        PendingPurchase pendingPurchase = purchaseController.coinsCallback;
                                        ph.j_2.n(pendingPurchase);
                                        ((Purchase) purchaseList.get(i3)).a();
                                        GetCoinsActivity activity = pendingPurchase.activity;
                                        String userId = CoinSyncHelper.userId;
                                        ResultDispatcher dispatcher = new ResultDispatcher(0, activity, pendingPurchase.productId);
                                        CoinSyncHelper.loadCoins(userId, pendingPurchase.coinAmount, dispatcher);
                                        break report;
                                    }
                                    ph.j_2.n(purchaseController.coinsCallback);
                                    new Throwable("Item is not purchased. Purchase State: Pending").printStackTrace();
                                    break report;
                                }
                            }
                        }
                        // This point is reached only when no purchase lists productId2. Ownership
                        // is stored as false and the failure is printed; the coins screen is not
                        // called.
                        Map ownership = (Map) mapState.getValue();
                        if (ownership == null || (ownership = c0_2.M(ownership)) == null) {
                            ownership = new LinkedHashMap();
                        }
                        String str6 = purchaseController.productId2;
                        ph.j_2.n(str6);
                        ownership.put(str6, Boolean.FALSE);
                        Object value;
                        do {
                            value = mapState.getValue();
                        } while (!mapState.j(value, ownership));
                        ownership.toString();
                        Object[] args7 = new Object[0];
                        ll.b_2.a.getClass();
                        ll.a_2.a(args7);
                        da.b_2.Z(ph.j_2.c(), null, 0, new SaveOwnershipJob(purchaseController, ownership, null), 3);
                        ph.j_2.n(purchaseController.coinsCallback);
                        new Throwable("Item is not found in list of purchased products.").printStackTrace();
                        break report;
                    }
                }
                // Otherwise record the ownership of every purchased product
                Map ownership = (Map) mapState.getValue();
                if (ownership == null || (ownership = c0_2.M(ownership)) == null) {
                    ownership = new LinkedHashMap();
                }
                // A later purchase overwrites an earlier one for the same product. For example, x
                // with b() equal to 1 followed by x with b() equal to 2 leaves x mapped to false.
                int size5 = purchaseList.size();
                for (int i5 = 0; i5 < size5; i5++) {
                    ArrayList products = ((Purchase) purchaseList.get(i5)).c();
                    int productCount = products.size();
                    for (int i6 = 0; i6 < productCount; i6++) {
                        ownership.put(products.get(i6), ((Purchase) purchaseList.get(i5)).b() == 1);
                    }
                }
                Object value;
                do {
                    value = mapState.getValue();
                } while (!mapState.j(value, ownership));
                ownership.toString();
                Object[] args8 = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.a(args8);
                da.b_2.Z(ph.j_2.c(), null, 0, new SaveOwnershipJob(purchaseController, ownership, null), 3);
            } else {
                Object[] args9 = new Object[0];
                ll.b_2.a.getClass();
                ll.a_2.b(args9);
            }
        }
        // Handle purchases that are not acknowledged yet
        for (Purchase purchase2 : purchasesList) {
            // optBoolean defaults to true, so a purchase whose JSON lacks the acknowledged key is
            // skipped. Each remaining purchase gets an ActionRunnable built with 1, the purchase
            // and this manager, which runs once connected.
            if (!purchase2.c.optBoolean("acknowledged", true)) {
                runWhenConnected(new ActionRunnable(1, purchase2, this));
            }
        }
    }

    /**
     * When not connected, this returns without querying, after starting setup with a
     * BillingSetupListener that carries no runnable.
     */
    public final void queryPurchases() {
        if (!this.isConnected) {
            Object[] args = new Object[0];
            ll.b_2.a.getClass();
            ll.a_2.a(args);
            d5.c_2 client = this.billingClient;
            ph.j_2.n(client);
            client.e(new BillingSetupListener(this, null));
            return;
        }
        d5.c_2 client2 = this.billingClient;
        ph.j_2.n(client2);
        // Query the owned in-app products
        d5.a_2 paramsBuilder = new d5.a_2(2, 0);
        paramsBuilder.b = "inapp";
        client2.d(new d5.b_2(paramsBuilder), new PurchaseListener(this));
    }

    /**
     * Success needs both code 0 and a non-null list; code 0 with a null list goes to
     * handleBillingError.
     */
    @Override // d5.o_2
    public final void h(d5.h_2 billingResult, List<Purchase> list) {
        ph.j_2.r(billingResult, "billingResult");
        Object[] args = new Object[0];
        ll.b_2.a.getClass();
        ll.a_2.a(args);
        if (billingResult.a == 0 && list != null) {
            handlePurchases(list);
        } else {
            handleBillingError(billingResult);
        }
    }

    /**
     * Returns false without a client. Otherwise it passes "subscriptions" to client.a and treats
     * code 0 as supported. Any other code also sends the err_subscription_not_supported message to
     * the listener, so callers get the report without sending it.
     */
    public final boolean isSubscriptionSupported() {
        String string;
        d5.c_2 client = this.billingClient;
        if (client == null) {
            Object[] args = new Object[0];
            ll.b_2.a.getClass();
            ll.a_2.a(args);
            return false;
        }
        d5.h_2 result = client.a("subscriptions");
        if (result.a != 0) {
            Object[] args2 = new Object[0];
            ll.b_2.a.getClass();
            ll.a_2.b(args2);
            PurchaseReporter purchaseReporter = this.listener;
            if (purchaseReporter != null) {
                string = this.context.getString(R.string.err_subscription_not_supported);
                ph.j_2.q(string, "context.getString(R.stri…bscription_not_supported)");
                ((PurchaseController) purchaseReporter).reportError(string);
            }
        }
        return result.a == 0;
    }

    /**
     * Support is checked only when hasSubscriptionOffers is true. The launch is an
     * androidx.emoji2.text.n_2 task built with 12 and deferred through runWhenConnected.
     */
    public final void launchSubscriptionFlow(Activity activity, boolean hasSubscriptionOffers, d5.m_2 productDetails) {
        if (hasSubscriptionOffers && !isSubscriptionSupported()) {
            return;
        }
        runWhenConnected(new androidx.emoji2.text.n_2(12, productDetails, this, activity));
    }

    /**
     * The type comes from skuDetails.a(), and the support check runs only when dk.k_2.B1 matches
     * it against "subs"; the launch task is built with 10.
     */
    public final void launchPurchaseFlow(Activity activity, SkuDetails skuDetails) {
        String type = skuDetails.a();
        if (dk.k_2.B1(type, "subs") && !isSubscriptionSupported()) {
            return;
        }
        runWhenConnected(new androidx.emoji2.text.n_2(10, skuDetails, this, activity));
    }

    /**
     * After this, billingClient is null and isConnected is false. A later connect builds a new
     * client, and runWhenConnected needs connect or startConnection first.
     */
    public final void release() {
        this.pendingRelease = false;
        if (this.billingClient != null) {
            this.billingClient.endConnection();
        }
        this.billingClient = null;
        this.isConnected = false;
    }
}
