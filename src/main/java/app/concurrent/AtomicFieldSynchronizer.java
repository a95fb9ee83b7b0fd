/*
 * Performs the atomic field updates of FutureState and Waiter through five
 * AtomicReferenceFieldUpdater instances supplied by the caller. The three cas methods compare by
 * identity and report whether the swap happened. putNext and putThread use lazySet, an ordered
 * write that other threads may see later than a plain volatile write would be seen.
 * SynchronizedFieldSynchronizer implements the same operations with locks.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import concurrency.AtomicHelper;

public final class AtomicFieldSynchronizer extends AtomicHelper {
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    /**
     * Constructor order is thread, next, head, tail, state; casWaiters uses head, casListeners
     * uses tail and casValue uses state, so passing the updaters in another order would update the
     * wrong fields.
     */
    public AtomicFieldSynchronizer(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        super(0);
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.headUpdater = atomicReferenceFieldUpdater3;
        this.tailUpdater = atomicReferenceFieldUpdater4;
        this.stateUpdater = atomicReferenceFieldUpdater5;
    }

    @Override // concurrency.AtomicHelper
    public final boolean casListeners(FutureState state, Listener expect, Listener update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // A failed swap is retried only while the field still reads as expect, which can happen
        // when it changed and then changed back; any other value ends the loop with false.
        do {
            atomicReferenceFieldUpdater = this.tailUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(state, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(state) == expect);
        return false;
    }

    @Override // concurrency.AtomicHelper
    public final boolean casValue(FutureState state, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(state, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(state) == expect);
        return false;
    }

    @Override // concurrency.AtomicHelper
    public final boolean casWaiters(FutureState state, Waiter waiter, Waiter waiter2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(state, waiter, waiter2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(state) == waiter);
        return false;
    }

    @Override // concurrency.AtomicHelper
    public final void putNext(Waiter waiter, Waiter waiter2) {
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override // concurrency.AtomicHelper
    public final void putThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
