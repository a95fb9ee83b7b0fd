/*
 * Works out an ad-consent state from the IAB TCF strings kept in default shared preferences, and
 * asks the consent SDK to refresh consent info. getConsentState picks a code from purpose flags,
 * may override it from purpose and vendor flags, and maps the result to 1 to 5.
 * requestConsentUpdate needs initialized to be true and consentInformation to be assigned first.
 */
package ads2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.consent_sdk.zzj;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import consent.ConsentState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConsentHelper implements ConsentState {
    /**
     * Gate for requestConsentUpdate: while this is false, that method reports failure with code -1
     * and does not contact the SDK.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean consentRequested = new AtomicBoolean(false);
    public boolean consentFormLoaded;
    public boolean useTestDevices;
    /**
     * Takes effect only together with useTestDevices; then it sets field b of the debug settings
     * builder to 1.
     */
    public boolean debugGeography;
    public zzj consentInformation;

    /**
     * Returns 1 to 5 by way of s.f_2.d; a value outside 0 to 4 from it throws
     * NoWhenBranchMatchedException.
     */
    public final int getConsentState(Context context) {
        ph.j_2.r(context, "context");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Absent keys fall back to the given defaults, and the null checks below keep each string
        // non-null for the index checks.
        String purposeConsent = sharedPreferences.getString("IABTCF_PurposeConsents", "0000000000");
        if (purposeConsent == null) {
            purposeConsent = "0000000000";
        }

        String purposeInterests = sharedPreferences.getString("IABTCF_PurposeLegitimateInterests", "0000000000");
        if (purposeInterests == null) {
            purposeInterests = "0000000000";
        }

        String vendorConsent = sharedPreferences.getString("IABTCF_VendorConsents", "0");
        if (vendorConsent == null) {
            vendorConsent = "0";
        }

        int tempRegion;
        // Code 1 needs ph.j_2.j to be true at indexes 0, 2 and 3 of the purpose-consent string;
        // true at 0 alone gives 2; anything else gives 3.
        if (ph.j_2.j(0, purposeConsent) && ph.j_2.j(2, purposeConsent) && ph.j_2.j(3, purposeConsent)) {
            tempRegion = 1;
        }
        else if (ph.j_2.j(0, purposeConsent)) {
            tempRegion = 2;
        }
        else {
            tempRegion = 3;
        }

        String VENDOR_ID_APPLOVIN = "";
        if (!dk.k_2.I1(VENDOR_ID_APPLOVIN)) {
            // Each of indexes 1, 6, 8 and 9 passes if either the consent string or the
            // legitimate-interest string satisfies ph.j_2.j there; any failing index gives code 5.
            boolean purposeCheck = ph.j_2.j(1, purposeConsent) || ph.j_2.j(1, purposeInterests);
            boolean specialCheck = ph.j_2.j(6, purposeConsent) || ph.j_2.j(6, purposeInterests);
            boolean specialDevicesCheck = ph.j_2.j(8, purposeConsent) || ph.j_2.j(8, purposeInterests);
            boolean extraDataCheck = ph.j_2.j(9, purposeConsent) || ph.j_2.j(9, purposeInterests);
            if (purposeCheck && specialCheck && specialDevicesCheck && extraDataCheck) {
                if (vendorConsent.length() >= 0) {
                    // The pattern comes from dk.k_2.Q1 applied to the vendor-id string with "0"
                    // and ".", followed by ".*"; a vendor string that does not fully match it
                    // gives code 4.
                    Pattern pattern = Pattern.compile(dk.k_2.Q1(VENDOR_ID_APPLOVIN, "0", ".").concat(".*"));
                    ph.j_2.q(pattern, "compile(pattern)");
                    if (!pattern.matcher(vendorConsent).matches()) {
                        tempRegion = 4;
                    }
                }
                else {
                    tempRegion = 4;
                }
            }
            else {
                tempRegion = 5;
            }
        }

        // maps the category's ordinal to the returned state
        int i;
        // For example, if s.f_2.d returns 2 the state is 3, since each case adds one to the
        // ordinal.
        switch (s.f_2.d(tempRegion)) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Object[] logArgs = new Object[0];
        ll.b_2.a.getClass();
        ll.a_2.a(logArgs);

        return i;
    }

    /**
     * Reports its outcome only through the callbacks: failure(-1, message) at once when not
     * initialized, otherwise whatever the SDK later delivers through the two y2.c_2 wrappers.
     */
    public final void requestConsentUpdate(Activity activity, Function0 onConsentInfoUpdateSuccess, Function2 onConsentInfoUpdateFailure) {
        ph.j_2.r(activity, "activity");
        if (!initialized.get()) {
            onConsentInfoUpdateFailure.invoke(-1, "Ads consent helper has not been initialised");
        }
        else {
            x9.g_2 params;
            if (!useTestDevices) {
                c1.d_2 builder = new c1.d_2(2);
                params = new x9.g_2(builder);
            }
            else {
                // These nine IDs are the same as those registered in AdsInitializer, so the same
                // devices act as test devices for both consent and ads.
                c9.c_2 event = new c9.c_2(activity);
                event.a("B3EEABB8EE11C2BE770B684D95219ECB");
                event.a("AC427171D5C9E323E54F2819E038C924");
                event.a("D9B353D76E76666AADDA55765DAD504D");
                event.a("CE865E7A0916D5ECB9EFFAB58D08DBB3");
                event.a("A4F6CD6E070FE7EE49943B763E928A2A");
                event.a("894AE43DCB0C543735C4729DFF7A1356");
                event.a("13213F254A51A9BF925114689B0E7B60");
                event.a("67F54D036F6FF0CFFEFF7E9C69877DD6");
                event.a("9749226C9478711EEA1708F368831B93");

                if (debugGeography) {
                    event.b = 1;
                }

                x9.a_2 debugSettings = event.b();
                c1.d_2 builder = new c1.d_2(2);
                builder.d = debugSettings;
                params = new x9.g_2(builder);
            }
            zzj info = consentInformation;
            // This path ends in an exception when consentInformation was never assigned, so it
            // must be set before this call.
            if (info == null) {
                ph.j_2.U0("consentInformation");
                throw null;
            }
            info.requestConsentInfoUpdate(
                    activity, params,
                    new y2.c_2(onConsentInfoUpdateSuccess, 26),
                    new y2.c_2(onConsentInfoUpdateFailure, 27)
            );
        }
    }
}
