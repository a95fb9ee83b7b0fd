package app.billing;

import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

/** Adds the owned subscriptions to the in-app purchases already found, then hands all to the manager. */
public final class SubsPurchasesListener implements PurchasesResponseListener {
    public final ArrayList purchases;
    public final BillingManager manager;

    public SubsPurchasesListener(ArrayList purchases, BillingManager manager) {
        this.purchases = purchases;
        this.manager = manager;
    }

    @Override
    public final void onPurchasesUpdated(d5.h_2 result, List list) {
        if (result.a == 0 && list != null) {
            this.purchases.addAll(list);
        }
        this.manager.handlePurchases(this.purchases);
    }
}
