// Stand-in for androidx concurrent-futures' AbstractResolvableFuture: the fields its atomic helper updates.
package app.concurrent;

import static java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater;

import concurrency.AtomicHelper;

public class FutureState {
    public static final AtomicHelper ATOMIC_HELPER;
    volatile Object value;
    volatile Listener listeners;
    volatile Waiter waiters;

    static {
        AtomicHelper helper;
        try {
            helper = new AtomicFieldSynchronizer(newUpdater(Waiter.class, Thread.class, "thread"), newUpdater(Waiter.class, Waiter.class, "next"),
                    newUpdater(FutureState.class, Waiter.class, "waiters"), newUpdater(FutureState.class, Listener.class, "listeners"),
                    newUpdater(FutureState.class, Object.class, "value"));
        } catch (Throwable t) {
            // If building the updater helper throws, this stub switches to locking without
            // logging, whereas the library logs the failure.
            helper = new SynchronizedFieldSynchronizer();
        }
        ATOMIC_HELPER = helper;
    }
}
