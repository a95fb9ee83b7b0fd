// Stand-in for Play Billing's SkuDetailsResponseListener (shape of
// app.billing.BillingResultHandler.onSkuDetailsResponse; the list is null on errors).
package com.android.billingclient.api;

import java.util.ArrayList;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(d5.h_2 result, ArrayList list);
}
