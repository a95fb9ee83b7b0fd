/*
 * Adapts a Kotlin Function1 to a LiveData Observer and forwards each changed value to it. Equality
 * and hashing rest on that function, so two wrappers of one callback count as the same observer.
 */
package app.galladex;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import util.Preconditions;

import app.dispatch.DispatchLambda;

public final class FunctionObserver implements Observer {
    public final Function1 callback;

    public FunctionObserver(DispatchLambda function) {
        this.callback = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionObserver)) {
            return false;
        }
        return Preconditions.areEqual(this.callback, ((FunctionObserver) obj).callback);
    }

    @Override
    public final int hashCode() {
        // Hashes the callback, matching what equals compares.
        return this.callback.hashCode();
    }
}
