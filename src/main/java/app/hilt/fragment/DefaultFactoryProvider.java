package app.hilt.fragment;

import androidx.fragment.app.u_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.j_2;

import ph.k_2;

/**
 * Supplies the default view-model factory, looking the owner up through ownerLazy on each call.
 * Any variant value gives the same result.
 */
public final class DefaultFactoryProvider extends k_2 implements oh.a_2 {
    public final int variant;
    public final u_2 fragment;
    public final bh.f_2 ownerLazy;

    public DefaultFactoryProvider(u_2 fragment, bh.f_2 ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        switch (this.variant) {
            case 0:
                return getDefaultViewModelProviderFactory();
            default:
                return getDefaultViewModelProviderFactory();
        }
    }

    // Prefers the owner's default factory, otherwise the fragment's.
    public final c1_2 getDefaultViewModelProviderFactory() {
        c1_2 e;
        switch (this.variant) {
            case 0:
                Object obj = e5.a_2.a(this.ownerLazy);
                if (!(obj instanceof j_2)) {
                    obj = null;
                }
                // A j_2 owner that returns null is treated the same as an owner that is not j_2.
                c1_2 e2 = obj != null ? ((j_2) obj).e() : null;
                // Falls back to the fragment's own factory, so the fragment answers whenever the
                // owner has no factory to give.
                if (e2 == null) {
                    e2 = this.fragment.e();
                    ph.j_2.q(e2, "defaultViewModelProviderFactory");
                }
                e = e2;
                break;
            default:
                Object obj2 = e5.a_2.a(this.ownerLazy);
                if (!(obj2 instanceof j_2)) {
                    obj2 = null;
                }
                c1_2 e3 = obj2 != null ? ((j_2) obj2).e() : null;
                if (e3 == null) {
                    e3 = this.fragment.e();
                    ph.j_2.q(e3, "defaultViewModelProviderFactory");
                }
                e = e3;
                break;
        }
        return e;
    }
}
