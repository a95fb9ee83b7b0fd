// Stand-in for RxJava's SequentialDisposable: holds the current Disposable; replacing it after dispose disposes the new one.
package disposables;

public final class SequentialDisposable implements Disposable {
    private Disposable current;
    private boolean disposed;

    public SequentialDisposable() {
    }

    public SequentialDisposable(Disposable initial) {
        current = initial;
    }

    public boolean replace(Disposable next) {
        synchronized (this) {
            if (!disposed) {
                current = next;
                return true;
            }
        }
        if (next != null) {
            next.dispose();
        }
        return false;
    }

    public synchronized boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        Disposable last;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            last = current;
            current = null;
        }
        if (last != null) {
            last.dispose();
        }
    }
}
