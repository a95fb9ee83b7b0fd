// Stand-in for Crashlytics' marker files (CrashlyticsFileMarker) and the development-platform provider: a named file in a store.
package markers;

import android.content.Context;
import files.MarkerStore;

public final class MarkerFile {
    public final Object store;
    public final Object name;

    public MarkerFile(Context context) {
        this(0, "development_platform", new MarkerStore(context));
    }

    public MarkerFile(int kind, String name, MarkerStore store) {
        this.name = name;
        this.store = store;
    }
}
