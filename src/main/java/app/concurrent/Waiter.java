/*
 * A linked waiter node; the no-argument constructor records the current thread through
 * FutureState's helper, while SENTINEL, built with the int constructor, holds no thread.
 */
package app.concurrent;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter(int i) {
    }

    public Waiter() {
        FutureState.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }
}
