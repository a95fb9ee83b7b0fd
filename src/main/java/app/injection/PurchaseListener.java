package app.injection;

import com.android.billingclient.api.Purchase;

import app.billing.BillingConnection;
import app.billing.BillingOutcome;
import app.billing.PurchasesResultListener;
import app.billing.QueryParams;
import app.billing.QueryParamsBuilder;
import app.billing.BillingManager;
import app.callbacks.ConsumeCallback;
import util.Preconditions;
import app.logging.LogTree;
import app.logging.Logger;
import app.reactive.ValueConsumer;
import app.util.function.OneArgFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Shared callback; the type of the target decides which of the methods below is used. */
public final class PurchaseListener implements ValueConsumer, PurchasesResultListener {
    /**
     * Each method casts target differently: BillingManager for onPurchasesUpdated, ConsumeCallback
     * for onConsumeResponse, OneArgFunction for accept. Calling a method whose type does not match
     * throws ClassCastException.
     */
    public final Object target;

    public PurchaseListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onPurchasesUpdated(BillingOutcome result, List list) {
        BillingManager manager = (BillingManager) target;
        Preconditions.checkParameterNotNull(manager, "this$0");
        Preconditions.checkParameterNotNull(result, "purchasesResult");
        Preconditions.checkParameterNotNull(list, "purchaseList");
        ArrayList arrayList = new ArrayList();
        // Response code 0 is success; only then are the purchases from list kept.
        if (result.responseCode == 0) {
            Logger.TREE.getClass();
            LogTree.log(new Object[0]);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // The inner loop only logs each entry of the purchase; nothing from it is added.
                Iterator it2 = ((ArrayList<String>) ((Purchase) it.next()).c()).iterator();
                while (it2.hasNext()) {
                    it2.next();
                    Logger.TREE.getClass();
                    LogTree.log(new Object[0]);
                }
            }
            // On a failed response arrayList stays empty, yet the steps below still run, so an
            // empty list is passed on instead of nothing.
            arrayList.addAll(list);
        } else {
            Logger.TREE.getClass();
            LogTree.log(new Object[0]);
        }
        // With subscriptions supported, handlePurchases is not called here; arrayList and manager
        // go to the subscription query's listener instead.
        if (manager.isSubscriptionSupported()) {
            BillingConnection billingClient = manager.billingClient;
            Preconditions.checkNotNull(billingClient);
            QueryParamsBuilder builder = new QueryParamsBuilder(2, 0);
            builder.productType = "subs";
            billingClient.queryPurchases(new QueryParams(builder), new androidx.fragment.app.d_2(14, arrayList, manager));
        } else {
            manager.handlePurchases(arrayList);
        }
    }

    public final void onConsumeResponse(BillingOutcome result, String str) {
        ConsumeCallback callback = (ConsumeCallback) target;
        Preconditions.checkParameterNotNull(callback, "$callback");
        Preconditions.checkParameterNotNull(result, "billingResult");
        Preconditions.checkParameterNotNull(str, "purchaseToken");
        // Success invokes onSuccess with no arguments; failure passes the result message wrapped
        // in a new Throwable.
        if (result.responseCode == 0) {
            "onConsumeResponse, Purchase Token: ".concat(str);
            Logger.TREE.getClass();
            LogTree.log(new Object[0]);
            callback.onSuccess();
        } else {
            Logger.TREE.getClass();
            LogTree.log(new Object[0]);
            callback.onFailure(new Throwable(result.message));
        }
    }

    @Override
    public final void accept(Object obj) {
        OneArgFunction function = (OneArgFunction) target;
        Preconditions.checkParameterNotNull(function, "$tmp0");
        // The value is forwarded unchanged.
        function.invoke(obj);
    }
}
