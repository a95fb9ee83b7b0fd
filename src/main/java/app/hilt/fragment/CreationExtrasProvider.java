/*
 * Produces the default view-model creation extras of a lazily resolved owner, as a no-argument
 * Kotlin function. invoke delegates to getDefaultViewModelCreationExtras, which reads ownerLazy on
 * every call, so the owner is resolved only when extras are first requested, not at construction.
 */
package app.hilt.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<Object> implements Function0<Object> {
    /**
     * Selects a switch arm, but the arms in invoke and getDefaultViewModelCreationExtras run the
     * same steps, so the value does not change the result.
     */
    public final int variant;
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return getDefaultViewModelCreationExtras();
            default:
                return getDefaultViewModelCreationExtras();
        }
    }

    // Falls back to empty extras when the owner provides no defaults.
    public final CreationExtras getDefaultViewModelCreationExtras() {
        HasDefaultViewModelProviderFactory defaultsOwner = null;
        Lazy ownerLazy = this.ownerLazy;
        switch (this.variant) {
            case 0: {
                // The cast requires the lazy value to be a ViewModelStoreOwner, and any other
                // object throws ClassCastException here. A store owner that does not implement
                // HasDefaultViewModelProviderFactory leaves defaultsOwner null.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
