/*
 * Base client for SmsRetriever.API built on GoogleApi. One static Api descriptor, made from a
 * TaggedClientBuilder with argument 1 and an i_2 instance, is shared by every instance. The
 * Activity and Context constructors pass it with identical f_2.i and k_2.c values.
 */
package sms;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.k_2;

import clients.TaggedClientBuilder;

public abstract class SmsRetrieverClient extends GoogleApi {
    private static final i_2 NO_OPTIONS = new i_2();
    private static final a_2 CLIENT_FACTORY = new TaggedClientBuilder(1);
    private static final Api API_INFO = new Api("SmsRetriever.API", CLIENT_FACTORY, NO_OPTIONS);

    public SmsRetrieverClient(Activity activity) {
        super(activity, API_INFO, f_2.i, k_2.c);
    }

    public SmsRetrieverClient(Context context) {
        super(context, API_INFO, f_2.i, k_2.c);
    }
}
