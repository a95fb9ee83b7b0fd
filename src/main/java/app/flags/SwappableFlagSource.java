/*
 * FlagSource that forwards every query to a replaceable delegate held in an atomic reference.
 * Until a delegate is set, getFlag returns the shared NOOP flag, and isReady and isEnabled report
 * false. The constructor registers a ConsentInfoHolder wrapping this instance with the given
 * source.
 */
package app.flags;

import bridge.DataBindingBase;

import flag.Flag;

import holder.ConsentInfoHolder;

import java.util.concurrent.atomic.AtomicReference;

import provider.SourceHandle;

public final class SwappableFlagSource implements FlagSource {

    public static final Flag NOOP = new Flag();

    public final AtomicReference<FlagSource> delegateRef = new AtomicReference<>(null);

    public final SourceHandle source;

    public SwappableFlagSource(SourceHandle source) {
        this.source = source;

        // registers this instance with the source
        ConsentInfoHolder onSourceChanged = new ConsentInfoHolder(this, 11);
        ((DataBindingBase) source).register(onSourceChanged);
    }

    @Override
    public Flag getFlag(String key) {
        // Reading the reference once keeps the null check and the call on the same delegate if it
        // is swapped concurrently.
        FlagSource delegate = delegateRef.get();
        if (delegate == null) return NOOP;
        return delegate.getFlag(key);
    }

    @Override
    public boolean isReady() {
        FlagSource delegate = delegateRef.get();
        return delegate != null && delegate.isReady();
    }

    @Override
    public boolean isEnabled(String key) {
        FlagSource delegate = delegateRef.get();
        return delegate != null && delegate.isEnabled(key);
    }
}
