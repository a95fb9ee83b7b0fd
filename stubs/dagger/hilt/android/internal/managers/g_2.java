// Obfuscated Hilt ApplicationComponentManager: b = the component, made once from the supplier.
// Also FragmentComponentManager (constructed with a Fragment): the fragment's component, built from
// its activity's component in the app graph.
package dagger.hilt.android.internal.managers;

import java.util.function.Supplier;

public final class g_2 implements yf.b_2 {
    private final Supplier<?> supplier;
    private volatile Object component;

    public g_2(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    public g_2(androidx.fragment.app.Fragment fragment) {
        this(() -> new app.di.ActivityCImpl(new app.di.HiltComponentImpl(
                (app.di.SingletonCImpl) ((yf.b_2) fragment.requireActivity().getApplication()).b(), null)));
    }

    @Override
    public Object b() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
