// Stand-in for Crashlytics' SessionReportingCoordinator: the reports it would write for a session.
package crash;

import android.content.Context;
import androidx.appcompat.widget.l4_2;
import breadcrumbs.BreadcrumbSink;
import chain.TransformChain;
import files.MarkerStore;
import java.util.ArrayList;
import java.util.List;
import settings.SettingsFetcher;

/**
 * create uses only the breadcrumbs and trimmer; Crashlytics builds its report storage and sending
 * from the other arguments.
 */
public final class ReportManager {
    public final BreadcrumbSink breadcrumbs;
    public final TransformChain trimmer;
    public final List<Throwable> reports = new ArrayList<>();

    public ReportManager(BreadcrumbSink breadcrumbs, TransformChain trimmer) {
        this.breadcrumbs = breadcrumbs;
        this.trimmer = trimmer;
    }

    public static ReportManager create(Context context, AppIdProvider idProvider, MarkerStore fileStore, l4_2 appData,
            BreadcrumbSink breadcrumbs, MarkerStore reportFiles, TransformChain trimmer, SettingsFetcher settings, Object demandCounter) {
        return new ReportManager(breadcrumbs, trimmer);
    }
}
