/*
 * A Hilt-managed base fragment that wraps its context and layout inflater in a fragment component
 * context, and looks up its generated component once per instance. Both onAttach overloads create
 * the wrapper through ensureComponentManager before the one-time component lookup. From then on,
 * getContext and onGetLayoutInflater hand out wrapped contexts. The component holder is created
 * lazily under componentLock, and getDefaultViewModelProviderFactory passes the superclass factory
 * through Hilt's DefaultViewModelFactories.
 */
package app.hilt.fragment;

import app.support.f0_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.v_2;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseAppViewModel;
import app.ui.base.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.Objects;
import java.util.Set;

public abstract class HiltBaseFragment<DB extends v_2, VM extends BaseAppViewModel> extends BaseFragment<DB, VM>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper componentManager;
    /**
     * Guards creation of componentHolder. That field is volatile, so a thread that sees it
     * non-null also sees the fully constructed holder.
     */
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.g_2 componentHolder;
    public boolean injected = false;
    public boolean hasBaseContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = componentManager;
        boolean z;
        // A first attach, with no wrapper yet, always passes. A later attach must unwrap to the
        // very same Activity, or checkState throws.
        if (context != null) {
            // Unwrap context wrappers down to the Activity before comparing.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            z = context == activity;
        } else {
            z = true;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag makes the component lookup run at most once per instance, whichever
        // onAttach overload reaches it first.
        if (!injected) {
            injected = true;
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            RoomDialogView view = (RoomDialogView) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            FragmentComponent injector = (FragmentComponent) generatedComponent();
            RoomDialogView view = (RoomDialogView) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings while swapping in a component context wrapper, so
        // views inflated through it get that wrapper as their context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component holder.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentHolder.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // requireNonNull throws NullPointerException if the superclass returns no factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                Objects.requireNonNull(factory));
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no host context and hasBaseContext is false.
        // Otherwise the wrapper is created on demand and returned in place of the raw context.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // Runs once: after the wrapper exists, later calls leave both componentManager and
        // hasBaseContext unchanged.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            hasBaseContext = f0_2.w(super.getContext());
        }
    }
}
