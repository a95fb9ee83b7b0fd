// Stand-in for UMP's ConsentInformation implementation (the obfuscated type ConsentHelper holds).
// A consent info update makes consent required when the system property game2048.consentRequired
// is true or the request's debug geography is EEA (1), and not required otherwise. Showing the form
// records full consent (IABTCF_* strings in the default shared preferences, as a consenting user's
// form would) and sets the status to OBTAINED. State lasts for this process.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class zzj implements ConsentInformation {
    public final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int status = ConsentStatus.UNKNOWN;
    private boolean required;

    public zzj(Context context) {
        this.context = context;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        required = Boolean.getBoolean("game2048.consentRequired") || (params != null && params.debugGeography == 1);
        if (status != ConsentStatus.OBTAINED) status = required ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
        post(success::onConsentInfoUpdateSuccess);
    }

    @Override
    public int getConsentStatus() {
        return status;
    }

    @Override
    public boolean canRequestAds() {
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        if (status == ConsentStatus.UNKNOWN) return PrivacyOptionsRequirementStatus.UNKNOWN;
        return required ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public void showForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_PurposeConsents", "1111111111")
                .putString("IABTCF_PurposeLegitimateInterests", "1111111111")
                .apply();
        status = ConsentStatus.OBTAINED;
        post(() -> listener.onConsentFormDismissed(null));
    }

    public void post(Runnable runnable) {
        main.post(runnable);
    }
}
