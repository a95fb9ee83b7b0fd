// Stand-in for Crashlytics' CrashlyticsCore: what the registrar builds and what its setup reads and fills.
package crash;

import android.content.Context;
import app.flags.FlagSource;
import components.CrashComponent;
import core.FirebaseAppInfo;
import executors.ExecutorFactory;
import files.MarkerStore;
import java.util.concurrent.ExecutorService;
import markers.MarkerFile;
import reporting.LogAdapter;
import worker.DeferredInit;

/**
 * This constructor drops both log adapters, while Crashlytics' CrashlyticsCore keeps its
 * breadcrumb source and analytics event logger.
 */
public final class CrashController {
    public final Context context;
    public final AppIdProvider idProvider;
    public final FlagSource flagSource;
    public final TaskRegistry collectionArbiter;
    public final MarkerStore fileStore;
    public final ExecutorService executor;
    public final DeferredInit worker = new DeferredInit(ExecutorFactory.named("Crashlytics Worker"));
    public final CrashComponent component = new CrashComponent();
    public final Object demandCounter = new Object();
    public MarkerFile crashMarker, initMarker;
    public CrashHandler handler;

    public CrashController(FirebaseAppInfo app, AppIdProvider idProvider, FlagSource flagSource, TaskRegistry arbiter,
            LogAdapter breadcrumbLogger, LogAdapter eventLogger, MarkerStore fileStore, ExecutorService executor) {
        this.context = app.context;
        this.idProvider = idProvider;
        this.flagSource = flagSource;
        this.collectionArbiter = arbiter;
        this.fileStore = fileStore;
        this.executor = executor;
    }
}
