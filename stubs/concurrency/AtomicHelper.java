// Stand-in for androidx concurrent-futures' AbstractResolvableFuture.AtomicHelper: the atomic updates of a future's fields.
package concurrency;

import app.concurrent.FutureState;
import app.concurrent.Listener;
import app.concurrent.Waiter;

/**
 * Abstract compare-and-set and plain-write hooks on future fields; no implementation here.
 */
public abstract class AtomicHelper {
    public AtomicHelper(int unused) {
    }

    public abstract boolean casListeners(FutureState state, Listener expect, Listener update);

    public abstract boolean casValue(FutureState state, Object expect, Object update);

    public abstract boolean casWaiters(FutureState state, Waiter expect, Waiter update);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract void putThread(Waiter waiter, Thread thread);
}
