// Stand-in for androidx concurrent-futures' AbstractResolvableFuture.Listener: a listener node of a future.
package app.concurrent;

import java.util.concurrent.Executor;

public final class Listener {
    public final Runnable task;
    public final Executor executor;
    public Listener next;

    public Listener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
