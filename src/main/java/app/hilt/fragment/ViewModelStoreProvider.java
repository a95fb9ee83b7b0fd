/*
 * Returns the ViewModelStore of a lazily resolved owner as a no-argument Kotlin function. The
 * owner is read from ownerLazy on each call, and the variant picks between identical switch arms.
 */
package app.hilt.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }

    public final ViewModelStore getViewModelStore() {
        Lazy owner = this.ownerLazy;
        switch (this.variant) {
            case 0:
                // The cast requires the lazy value to be a ViewModelStoreOwner; anything else
                // throws ClassCastException.
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }
}
