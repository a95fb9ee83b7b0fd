/*
 * Describes a persistent collection by a fixed serial name, while taking every other answer from a
 * delegate built for fk.f_2 or fk.d_2. The constructor chooses the name and the delegate once,
 * from variant. Each overridden method except a reads the delegate and forwards to it.
 * PersistentMapSerializer builds it with variant 0, the map form.
 */
package app.iap.serializer;

import java.util.List;

import ph.j_2;
import ph.w_2;

import tk.m_2;

public final class PersistentCollectionDescriptor implements tk.g_2 {
    /**
     * Read again only by the switches in the forwarding methods. Because delegate is fixed at
     * construction, the case 0 arm and the default arm reach the same object, and variant 1 takes
     * the default arm.
     */
    public final int variant;
    public final tk.g_2 delegate;
    public final String serialName;

    // Variant 1 describes a persistent list, any other value a persistent map.
    public PersistentCollectionDescriptor(int variant) {
        this.variant = variant;
        if (variant != 1) {
            // In the map form, the delegate comes from sk.d_2 built over the fk.f_2 class. The
            // early return keeps the list assignments below from running.
            delegate = new sk.d_2(w_2.a(fk.f_2.class)).a();
            serialName = "kotlinx.serialization.immutable.persistentMap";
            return;
        }
        // Reached only for variant 1, which builds the list form over fk.d_2.
        delegate = new sk.d_2(w_2.a(fk.d_2.class)).a();
        serialName = "kotlinx.serialization.immutable.persistentList";
    }

    @Override
    public final String a() {
        // The only answer not taken from the delegate, so this descriptor reports its fixed
        // persistent name whatever the delegate would report.
        return serialName;
    }

    @Override
    public final boolean c() {
        int variant = this.variant;
        tk.g_2 delegate = this.delegate;
        switch (variant) {
            case 0:
                return delegate.c();
            default:
                return delegate.c();
        }
    }

    @Override
    public final List d() {
        int variant = this.variant;
        tk.g_2 delegate = this.delegate;
        switch (variant) {
            case 0:
                return delegate.d();
            default:
                return delegate.d();
        }
    }

    @Override
    public final boolean e() {
        int variant = this.variant;
        tk.g_2 delegate = this.delegate;
        switch (variant) {
            case 0:
                return delegate.e();
            default:
                return delegate.e();
        }
    }

    @Override
    public final int f(String name) {
        int variant = this.variant;
        tk.g_2 delegate = this.delegate;
        switch (variant) {
            case 0:
                // The name goes through j_2.r before the lookup in both arms; this is the only
                // forwarding method that does anything besides forward.
                j_2.r(name, "name");
                return delegate.f(name);
            default:
                j_2.r(name, "name");
                return delegate.f(name);
        }
    }

    @Override
    public final int g() {
        int variant = this.variant;
        tk.g_2 delegate = this.delegate;
        switch (variant) {
            case 0:
                return delegate.g();
            default:
                return delegate.g();
        }
    }

    @Override
    public final String h(int index) {
        int variant = this.variant;
        tk.g_2 delegate = this.delegate;
        switch (variant) {
            case 0:
                // index is passed on unchecked, so its valid range is whatever the delegate
                // accepts.
                return delegate.h(index);
            default:
                return delegate.h(index);
        }
    }

    @Override
    public final List i(int index) {
        int variant = this.variant;
        tk.g_2 delegate = this.delegate;
        switch (variant) {
            case 0:
                return delegate.i(index);
            default:
                return delegate.i(index);
        }
    }

    @Override
    public final tk.g_2 j(int index) {
        int variant = this.variant;
        tk.g_2 delegate = this.delegate;
        switch (variant) {
            case 0:
                return delegate.j(index);
            default:
                return delegate.j(index);
        }
    }

    @Override
    public final boolean k(int index) {
        int variant = this.variant;
        tk.g_2 delegate = this.delegate;
        switch (variant) {
            case 0:
                return delegate.k(index);
            default:
                return delegate.k(index);
        }
    }

    @Override
    public final m_2 o() {
        int variant = this.variant;
        tk.g_2 delegate = this.delegate;
        switch (variant) {
            case 0:
                return delegate.o();
            default:
                return delegate.o();
        }
    }
}
