// Stand-in for Play Billing's PurchasesUpdatedListener (obfuscated d5.o_2, h = onPurchasesUpdated).
package d5;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface o_2 {
    void h(h_2 result, List<Purchase> purchases);
}
