// Stand-in for Crashlytics' CrashlyticsController: records a crash into the report manager.
package crash;

import android.content.Context;
import androidx.appcompat.widget.l4_2;
import app.flags.FlagSource;
import breadcrumbs.BreadcrumbSink;
import components.CrashComponent;
import files.MarkerStore;
import markers.MarkerFile;
import worker.DeferredInit;

/**
 * The constructor keeps only the worker, flags and report manager; record appends to an in-memory
 * list and writes no report files.
 */
public final class CrashHandler {
    public final DeferredInit worker;
    public final FlagSource flagSource;
    public final ReportManager reportManager;
    public UncaughtHandler uncaughtHandler;

    public CrashHandler(Context context, DeferredInit worker, AppIdProvider idProvider, TaskRegistry arbiter, MarkerStore fileStore,
            MarkerFile crashMarker, l4_2 appData, BreadcrumbSink breadcrumbs, ReportManager reportManager, FlagSource flagSource,
            CrashComponent component) {
        this.worker = worker;
        this.flagSource = flagSource;
        this.reportManager = reportManager;
    }

    public void record(Throwable throwable) {
        reportManager.reports.add(throwable);
    }
}
