// Stand-in for Play Billing's BillingClientStateListener (what d5.c_2.e / startConnection call;
// app.billing.BillingSetupListener has onBillingSetupFinished(d5.h_2)).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(d5.h_2 result);

    default void onBillingServiceDisconnected() {
    }
}
