// Stand-in for RxJava's NewThreadWorker: a Worker on its own single-thread executor.
package workers;

import app.scheduling.Worker;
import disposables.Disposable;
import internal.EmptyDisposable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorWorker extends Worker {
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public volatile boolean disposed;

    public Disposable scheduleTask(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        Future<?> future = executor.schedule(run, delay, unit);
        // Cancelling with false never interrupts a running task, whereas RxJava's
        // ScheduledRunnable interrupts it when disposed from another thread.
        return () -> future.cancel(false);
    }

    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }
}
