package zb;

import com.android.billingclient.api.ConsumeResponseListener;

import timber.log.Timber;

/**
 * The app's small callbacks, by kind. 19: the answer to a purchase consume (logged).
 */
public final class p_2 implements ConsumeResponseListener {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    public static void a(d5.h_2 result) {
        Timber.d("consume: %s", result);
    }

    @Override
    public void onConsumeResponse(d5.h_2 result, String purchaseToken) {
        if (kind == 19) {
            a(result);
        }
    }
}
