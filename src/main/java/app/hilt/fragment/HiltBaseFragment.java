package app.hilt.fragment;

import app.support.f0_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.v_2;
import androidx.lifecycle.c1_2;

import app.base.BaseAppViewModel;
import app.base.BaseFragment;
import app.di.ActivityCImpl;

import bc.e0_2;

import java.util.Objects;
import java.util.Set;

/**
 * Base for Hilt fragments. The context wrapper and component holder are each built at most once
 * per instance, and the injection step runs only on the first attach callback.
 */
public abstract class HiltBaseFragment<DB extends v_2, VM extends BaseAppViewModel> extends BaseFragment<DB, VM>
        implements yf.b_2 {

    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.g_2 componentHolder;
    public boolean injected = false;
    public boolean hasBaseContext;

    /**
     * The Activity attach path. A wrapper that already exists must unwrap to this same Activity,
     * so attaching a retained fragment to a new Activity fails the check.
     */
    @Override
    public final void E(Activity activity) {
        d0 = true;
        Context context = componentManager;
        boolean z;
        if (context != null) {
            // Unwrap context wrappers down to the Activity before comparing.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            z = context == activity;
        } else {
            // With no wrapper yet this is the first attach, so there is nothing to compare
            // against.
            z = true;
        }
        ta.e_2.t(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both E and F reach this block, and the flag keeps the second callback from repeating it.
        if (!injected) {
            injected = true;
            RoomDialogViewInjector injector = (RoomDialogViewInjector) b();
            RoomDialogView view = (RoomDialogView) this;
            injector.getClass();
        }
    }

    @Override
    public final void F(Context context) {
        super.F(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            RoomDialogViewInjector injector = (RoomDialogViewInjector) b();
            RoomDialogView view = (RoomDialogView) this;
            injector.getClass();
        }
    }

    /**
     * Clones the inflater around a context made from it and this fragment, so views inflated here
     * get that context instead of the plain one.
     */
    @Override
    public final LayoutInflater L(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.L(savedInstanceState);
        return layoutInflater.cloneInContext(
                new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked lazy creation of the component holder.
        if (componentHolder == null) {
            // componentHolder is volatile, so the unlocked read never sees a half-built holder.
            // The second check under the lock stops two threads from each creating one.
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentHolder.b();
    }

    @Override
    public final c1_2 e() {
        c1_2 factory = super.e();
        e0_2 entryPoint = ((ActivityCImpl) ta.e_2.F(this, wf.b_2.class)).hiltComponent.getInternalFactoryFactory();
        return new wf.f_2((Set) entryPoint.b,
                Objects.requireNonNull(factory),
                (vf.a_2) entryPoint.c);
    }

    /**
     * Before attach, with no base context recorded, this returns null rather than building a
     * wrapper. After that it always returns the same wrapper.
     */
    @Override
    public final Context r() {
        if (super.r() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    /**
     * Later calls keep the first wrapper, and E compares its unwrapped context with each Activity
     * it gets.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.r();
            componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            hasBaseContext = f0_2.w(super.r());
        }
    }
}
