// Obfuscated Hilt ApplicationComponentManager: b = the component, made once from the supplier.
package dagger.hilt.android.internal.managers;

import java.util.function.Supplier;

public final class g_2 implements yf.b_2 {
    private final Supplier<?> supplier;
    private volatile Object component;

    public g_2(Supplier<?> supplier) {
        this.supplier = supplier;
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
