package app.hilt.fragment;

import androidx.lifecycle.f1_2;

import ph.k_2;

/**
 * Returns the view-model store of the owner obtained from ownerLazy. Every variant value takes the
 * same path, and the owner is looked up on each call.
 */
public final class ViewModelStoreProvider extends k_2 implements oh.a_2 {
    public final int variant;
    public final bh.f_2 ownerLazy;

    public ViewModelStoreProvider(bh.f_2 ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        switch (this.variant) {
            case 0:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }

    public final f1_2 getViewModelStore() {
        bh.f_2 owner = this.ownerLazy;
        switch (this.variant) {
            case 0:
                return e5.a_2.a(owner).h();
            default:
                return e5.a_2.a(owner).h();
        }
    }
}
