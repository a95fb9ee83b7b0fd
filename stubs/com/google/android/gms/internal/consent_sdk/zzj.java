// Stand-in for UMP's ConsentInformation implementation (the obfuscated type ConsentHelper holds).
// A consent info update makes consent required when the system property game2048.consentRequired
// is true or the request's debug geography is EEA (1), and not required otherwise. The form is a
// dialog: "Consent" records full consent, "Do not consent" records none (IABTCF_* strings in the
// default shared preferences, as the real form writes them); either sets the status to OBTAINED.
// State lasts for this process.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.app.AlertDialog;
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
        new AlertDialog.Builder(activity).setTitle("Consent").setCancelable(false)
                .setMessage("This app asks for your consent to use your personal data for ads.")
                .setPositiveButton("Consent", (d, w) -> answer("1111111111", listener))
                .setNegativeButton("Do not consent", (d, w) -> answer("0000000000", listener))
                .show();
    }

    private void answer(String purposes, ConsentForm.OnConsentFormDismissedListener listener) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_PurposeConsents", purposes)
                .putString("IABTCF_PurposeLegitimateInterests", purposes)
                .apply();
        status = ConsentStatus.OBTAINED;
        post(() -> listener.onConsentFormDismissed(null));
    }

    public void post(Runnable runnable) {
        main.post(runnable);
    }
}
