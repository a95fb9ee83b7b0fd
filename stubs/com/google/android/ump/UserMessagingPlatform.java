// Stand-in for UMP's UserMessagingPlatform. Consent is not required unless the system property
// game2048.consentRequired is true; a consent form "shows" by recording consent and calling the
// app's dismissed listener. Each process (Application) has its own consent information.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzj;

public final class UserMessagingPlatform {
    private static zzj info;

    private UserMessagingPlatform() {
    }

    public static synchronized zzj getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        if (info == null || info.context != app) info = new zzj(app);
        return info;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        zzj consent = getConsentInformation(activity);
        if (consent.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) consent.showForm(activity, listener);
        else consent.post(() -> listener.onConsentFormDismissed(null));
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        zzj consent = getConsentInformation(activity);
        if (consent.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) consent.showForm(activity, listener);
        else consent.post(() -> listener.onConsentFormDismissed(new x9.h_2(FormError.ErrorCode.INVALID_OPERATION, "Privacy options form is not required.")));
    }
}
