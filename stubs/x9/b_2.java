// Obfuscated UMP OnConsentFormDismissedListener: a(error) is called with a null or x9.h_2 error.
package x9;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public interface b_2 extends ConsentForm.OnConsentFormDismissedListener {
    void a(h_2 error);

    @Override
    default void onConsentFormDismissed(FormError error) {
        a((h_2) error);
    }
}
