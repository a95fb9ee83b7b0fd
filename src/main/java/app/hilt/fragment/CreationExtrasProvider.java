package app.hilt.fragment;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.j_2;

import ph.k_2;

/**
 * Supplies default creation extras for view models from the owner obtained through ownerLazy.
 */
public final class CreationExtrasProvider extends k_2 implements oh.a_2 {
    public final int variant;
    public final bh.f_2 ownerLazy;

    public CreationExtrasProvider(bh.f_2 ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        switch (this.variant) {
            case 0:
                return getDefaultViewModelCreationExtras();
            default:
                return getDefaultViewModelCreationExtras();
        }
    }

    // Falls back to empty extras when the owner provides no defaults.
    public final p3.b_2 getDefaultViewModelCreationExtras() {
        j_2 defaultsOwner = null;
        bh.f_2 ownerLazy = this.ownerLazy;
        switch (this.variant) {
            case 0: {
                // The owner is looked up again on each call. Any variant value gives the same
                // result, and the result is never null.
                g1_2 owner = e5.a_2.a(ownerLazy);
                if (owner instanceof j_2) {
                    defaultsOwner = (j_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.f() : p3.a_2.b;
            }
            default: {
                g1_2 owner = e5.a_2.a(ownerLazy);
                if (owner instanceof j_2) {
                    defaultsOwner = (j_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.f() : p3.a_2.b;
            }
        }
    }
}
