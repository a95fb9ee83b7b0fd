// Stand-in for Play Billing's SkuDetails, read from its JSON. Obfuscated members: b = the parsed
// JSON, a() = the product type.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
    }

    public String a() {
        return b.optString("type");
    }
}
