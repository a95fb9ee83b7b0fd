package ads2;

import com.google.android.gms.ads.AdRequest;

import app.util.function.a_2;

/**
 * Builds a default AdRequest with no extras. It is the source passed to m_2 in AdsHolder.
 */
public final class AdRequestFactory extends ph.k_2 implements a_2 {
    public static final AdRequestFactory instance = new AdRequestFactory();

    public AdRequestFactory() {
        super(0);
    }

    @Override
    public final Object d() {
        AdRequest request = new AdRequest.Builder().build();
        ph.j_2.q(request, "Builder().build()");
        return request;
    }
}
