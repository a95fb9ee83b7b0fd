// Stand-in for Play Billing's Purchase, read from its original JSON. Obfuscated members: a / a() =
// the original JSON, b() = purchase state (the JSON's "purchaseState" as the API value: 1 purchased,
// 2 pending, 0 unspecified; 1 when absent), c() = product ids, c = the parsed JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    public final String a;
    public final JSONObject c;
    private final String signature;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.c = new JSONObject(originalJson);
        this.signature = signature;
    }

    public String a() {
        return a;
    }

    public int b() {
        return c.optInt("purchaseState", 1);
    }

    // "productIds" (an array) or "productId".
    public ArrayList<String> c() {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = c.optJSONArray("productIds");
        if (array != null) for (int i = 0; i < array.length(); i++) ids.add(array.optString(i));
        else if (c.has("productId")) ids.add(c.optString("productId"));
        return ids;
    }

    public String getOriginalJson() {
        return a;
    }

    public int getPurchaseState() {
        return b();
    }

    public ArrayList<String> getSkus() {
        return c();
    }

    public String getSignature() {
        return signature;
    }

    public String getOrderId() {
        return c.optString("orderId", null);
    }

    public String getPurchaseToken() {
        return c.optString("token", c.optString("purchaseToken"));
    }
}
