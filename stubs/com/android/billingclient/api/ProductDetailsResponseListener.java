// Stand-in for Play Billing's ProductDetailsResponseListener (shape of
// app.billing.BillingResultHandler.onProductDetailsResponse).
package com.android.billingclient.api;

import java.util.ArrayList;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(d5.h_2 result, ArrayList list);
}
