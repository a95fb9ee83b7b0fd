// Stand-in for Crashlytics' breadcrumb source: keeps the breadcrumbs logged.
package breadcrumbs;

import files.MarkerStore;
import java.util.ArrayList;
import java.util.List;

public final class BreadcrumbSink {
    public final MarkerStore store;
    public final List<String> breadcrumbs = new ArrayList<>();

    public BreadcrumbSink(MarkerStore store) {
        this.store = store;
    }
}
