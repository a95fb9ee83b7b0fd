// Stand-in for Crashlytics' CrashlyticsWorker / background worker: runs submitted work in order on its executor.
package worker;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class DeferredInit {
    public final ExecutorService executor;

    public DeferredInit(ExecutorService executor) {
        this.executor = executor;
    }

    public Task submit(Callable callable) {
        return Tasks.call(executor, callable);
    }

    public Task submit(Runnable runnable) {
        return Tasks.call(executor, () -> {
            runnable.run();
            return null;
        });
    }
}
