/*
 * Belongs to one SingletonCImpl and sets up a single lifecycle provider during construction. That
 * provider is a new LifecycleProvider passed through zf.a_2.a.
 */
package app.di;

public final class ActivityRetainedCImpl implements tf.a_2, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, yf.a_2 {

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl self = this;

    public zg.a_2 lifecycleProvider;

    public ActivityRetainedCImpl(
            SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;

        initialize();

    }

    private void initialize() {
        // Called from the constructor after singletonCImpl is stored, so lifecycleProvider is
        // assigned before construction returns.
        this.lifecycleProvider = zf.a_2.a(new app.di.LifecycleProvider());
    }

}
