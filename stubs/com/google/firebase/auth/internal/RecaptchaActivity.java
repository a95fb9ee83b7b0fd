// Stand-in for Firebase Auth's internal RecaptchaActivity (browser step of a web sign-in flow, which
// app.injection.ResultDispatcher kinds 1 and 2 drive): zze(appId, status) ends it as failed.
package com.google.firebase.auth.internal;

import android.app.Activity;

import com.google.android.gms.common.api.Status;

public class RecaptchaActivity extends Activity {
    public void zze(String applicationId, Status status) {
        setResult(RESULT_CANCELED);
        finish();
    }
}
