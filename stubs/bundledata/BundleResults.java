// Stand-in for Play Games' result made from a Bundle answer: it keeps the Bundle.
package bundledata;

import android.os.Bundle;

public final class BundleResults {
    public final Bundle bundle;

    private BundleResults(Bundle bundle) {
        this.bundle = bundle;
    }

    public static BundleResults fromBundle(Bundle bundle) {
        return new BundleResults(bundle);
    }
}
