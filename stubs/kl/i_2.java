// Obfuscated Play Billing client logger (d5.c_2.f): C(event) logs the event.
package kl;

import android.util.Log;

public class i_2 {
    public void C(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }
}
