// Stand-in for UMP's ConsentForm: its dismissed listener (x9.b_2 is the obfuscated one).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
