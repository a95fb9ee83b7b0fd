package disposables;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The view model's subscriptions, disposed together when it is cleared.
 */
public final class DisposableBag {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DisposableBag(final int kind) {
    }

    public void add(final Disposable disposable) {
        disposables.add(disposable);
    }

    public void dispose() {
        disposables.dispose();
    }
}
