// Stand-in for RxJava's EmptyDisposable: the Disposable of work that was never scheduled.
package internal;

import disposables.Disposable;

public enum EmptyDisposable implements Disposable {
    INSTANCE;

    public void dispose() {
    }
}
