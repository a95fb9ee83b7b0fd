/*
 * Lets one object stand behind three callback interfaces by casting its single target to the type
 * that each method expects. Purchase updates need a BillingManager, consume responses a
 * ConsumeCallback, and Rx values a Function1. A purchase update keeps the purchases only when the
 * result code is 0. When subscriptions are supported, it then queries subscription purchases and
 * passes the kept list along to SubsPurchasesListener; otherwise it hands the list straight to
 * handlePurchases. If a method is called while the target has the wrong type, the cast throws
 * ClassCastException.
 */
package app.injection;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.PurchasesResponseListener;

import app.billing.BillingManager;
import app.billing.SubsPurchasesListener;
import app.callbacks.ConsumeCallback;
import util.Preconditions;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Shared callback; the type of the target decides which of the methods below is used. */
public final class PurchaseListener implements Consumer, PurchasesResponseListener {
    public final Object target;

    public PurchaseListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onPurchasesUpdated(d5.h_2 result, List list) {
        BillingManager manager = (BillingManager) target;
        Preconditions.checkNotNullParameter(manager, "this$0");
        Preconditions.checkNotNullParameter(result, "purchasesResult");
        Preconditions.checkNotNullParameter(list, "purchaseList");
        ArrayList arrayList = new ArrayList();
        // Code 0 is the billing library's OK code. For example, a code-0 result with two purchases
        // adds both, while any other code leaves the list empty but still goes on to the
        // subscription step.
        if (result.a == 0) {
            ll.b_2.a.getClass();
            ll.a_2.a(new Object[0]);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // The inner loop walks each product id of each purchase and does not change which
                // purchases are kept.
                Iterator it2 = ((ArrayList<String>) ((Purchase) it.next()).c()).iterator();
                while (it2.hasNext()) {
                    it2.next();
                    ll.b_2.a.getClass();
                    ll.a_2.a(new Object[0]);
                }
            }
            arrayList.addAll(list);
        } else {
            ll.b_2.a.getClass();
            ll.a_2.a(new Object[0]);
        }
        // If subscriptions are supported, the in-app purchases gathered so far travel with the
        // subscription query to SubsPurchasesListener. If not, only the in-app list is handled.
        if (manager.isSubscriptionSupported()) {
            d5.c_2 billingClient = manager.billingClient;
            Preconditions.checkNotNull(billingClient);
            d5.a_2 builder = new d5.a_2(2, 0);
            // "subs" is the billing library's product type for subscriptions.
            builder.b = "subs";
            billingClient.d(new d5.b_2(builder), new SubsPurchasesListener(arrayList, manager));
        } else {
            manager.handlePurchases(arrayList);
        }
    }

    public final void onConsumeResponse(d5.h_2 result, String str) {
        ConsumeCallback callback = (ConsumeCallback) target;
        Preconditions.checkNotNullParameter(callback, "$callback");
        Preconditions.checkNotNullParameter(result, "billingResult");
        Preconditions.checkNotNullParameter(str, "purchaseToken");
        // Code 0 reports success to the callback. Any other code reports failure with a Throwable
        // that carries result.b as its message.
        if (result.a == 0) {
            "onConsumeResponse, Purchase Token: ".concat(str);
            ll.b_2.a.getClass();
            ll.a_2.a(new Object[0]);
            callback.onSuccess();
        } else {
            ll.b_2.a.getClass();
            ll.a_2.a(new Object[0]);
            callback.onFailure(new Throwable(result.b));
        }
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = (Function1) target;
        Preconditions.checkNotNullParameter(function, "$tmp0");
        // Hands each emitted value straight to the wrapped function, which must not be null.
        function.invoke(obj);
    }
}
