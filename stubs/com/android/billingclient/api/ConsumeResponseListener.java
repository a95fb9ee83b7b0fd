// Stand-in for Play Billing's ConsumeResponseListener.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(d5.h_2 result, String purchaseToken);
}
