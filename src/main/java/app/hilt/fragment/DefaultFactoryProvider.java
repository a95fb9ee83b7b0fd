/*
 * Supplies a ViewModelProvider.Factory as a no-argument Kotlin function, choosing between a lazily
 * resolved owner and a fixed fragment. invoke forwards to getDefaultViewModelProviderFactory,
 * which resolves ownerLazy on each call. It asks the owner for its default factory when the owner
 * implements HasDefaultViewModelProviderFactory, and otherwise falls back to the fragment. The
 * variant only selects between switch arms that do the same work.
 */
package app.hilt.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public DefaultFactoryProvider(Fragment fragment, Lazy ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return getDefaultViewModelProviderFactory();
            default:
                return getDefaultViewModelProviderFactory();
        }
    }

    // Prefers the owner's default factory, otherwise the fragment's.
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory e;
        switch (this.variant) {
            case 0:
                // No cast to ViewModelStoreOwner is made here, so any object type is accepted; one
                // that does not implement HasDefaultViewModelProviderFactory is replaced by null.
                Object obj = this.ownerLazy.getValue();
                if (!(obj instanceof HasDefaultViewModelProviderFactory)) {
                    obj = null;
                }
                ViewModelProvider.Factory e2 = obj != null ? ((HasDefaultViewModelProviderFactory) obj).getDefaultViewModelProviderFactory() : null;
                // A null factory from the owner is handled like a missing owner. For example, if
                // the owner returns null and the fragment returns F, the result is F.
                if (e2 == null) {
                    e2 = this.fragment.getDefaultViewModelProviderFactory();
                    // Throws if the fragment hands back null, so this method never returns null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(e2, "defaultViewModelProviderFactory");
                }
                e = e2;
                break;
            default:
                Object obj2 = this.ownerLazy.getValue();
                if (!(obj2 instanceof HasDefaultViewModelProviderFactory)) {
                    obj2 = null;
                }
                ViewModelProvider.Factory e3 = obj2 != null ? ((HasDefaultViewModelProviderFactory) obj2).getDefaultViewModelProviderFactory() : null;
                if (e3 == null) {
                    e3 = this.fragment.getDefaultViewModelProviderFactory();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(e3, "defaultViewModelProviderFactory");
                }
                e = e3;
                break;
        }
        return e;
    }
}
