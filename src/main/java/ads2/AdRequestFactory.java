/*
 * Supplies a fresh default Google Mobile Ads AdRequest each time it is invoked, as a zero-argument
 * Kotlin function so it can feed a lazy initializer.
 */
package ads2;

import com.google.android.gms.ads.AdRequest;

import kotlin.jvm.functions.Function0;

public final class AdRequestFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final AdRequestFactory instance = new AdRequestFactory();

    public AdRequestFactory() {
        // Arity 0 matches the Function0 contract.
        super(0);
    }

    @Override
    public final Object invoke() {
        AdRequest request = new AdRequest.Builder().build();
        ph.j_2.q(request, "Builder().build()");
        return request;
    }
}
