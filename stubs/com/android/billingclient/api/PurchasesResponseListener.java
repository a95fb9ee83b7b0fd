// Stand-in for Play Billing's PurchasesResponseListener (the queryPurchasesAsync callback), named
// as app.injection.PurchaseListener implements it.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onPurchasesUpdated(d5.h_2 result, List list);
}
