// Stand-in for Play services' GoogleApi: a client of one Api for a context, with its options and settings.
package com.google.android.gms.common.api;

import android.content.Context;

public abstract class GoogleApi {
    public final Context context;
    public final Api api;
    public final f_2 options;
    public final k_2 settings;

    public GoogleApi(Context context, Api api, f_2 options, k_2 settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
