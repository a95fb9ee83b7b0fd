/*
 * Implements the FutureState and Waiter field updates with plain locking. Each cas method holds
 * the monitor of the state object, compares the current field to the expected value by identity
 * and writes the new value only on a match. putNext and putThread write the volatile Waiter fields
 * directly, without locking.
 */
package app.concurrent;

import concurrency.AtomicHelper;

public final class SynchronizedFieldSynchronizer extends AtomicHelper {
    public SynchronizedFieldSynchronizer() {
        super(0);
    }

    @Override // concurrency.AtomicHelper
    public final boolean casListeners(FutureState state, Listener expect, Listener update) {
        // All three cas methods lock the same state object, so swaps made through this class on
        // one FutureState run one at a time.
        synchronized (state) {
            if (state.listeners != expect) {
                return false;
            }
            state.listeners = update;
            return true;
        }
    }

    @Override // concurrency.AtomicHelper
    public final boolean casValue(FutureState state, Object obj, Object obj2) {
        synchronized (state) {
            if (state.value != obj) {
                return false;
            }
            state.value = obj2;
            return true;
        }
    }

    @Override // concurrency.AtomicHelper
    public final boolean casWaiters(FutureState state, Waiter waiter, Waiter waiter2) {
        synchronized (state) {
            if (state.waiters != waiter) {
                return false;
            }
            state.waiters = waiter2;
            return true;
        }
    }

    @Override // concurrency.AtomicHelper
    public final void putNext(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override // concurrency.AtomicHelper
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
