/*
 * Wraps an owner and an index as a no-argument function whose invoke returns the ViewModelStore
 * given by owner.f(). Both switches branch on the index, but every case makes the same call,
 * including the default for indexes outside 0 to 13. So any two instances sharing an owner produce
 * the same result whatever their index. Nothing is cached: each invoke goes through
 * getViewModelStore, which asks the owner again.
 */
package app.injection;

import androidx.activity.m_2;

import app.core.LambdaBase;
import app.util.function.NoArgFunction;
import androidx.lifecycle.ViewModelStore;

/** Supplies the owner's view model data; every index returns the same. */
public final class ViewModelFactory extends LambdaBase implements NoArgFunction {
    /**
     * Only chooses a switch case, and no case uses it to change the result.
     */
    public final int index;
    public final m_2 owner;

    public ViewModelFactory(m_2 owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    /**
     * Calls owner.f() on every use rather than keeping an earlier result.
     */
    public final ViewModelStore getViewModelStore() {
        switch (index) {
            case 0:
                return owner.f();
            case 1:
                return owner.f();
            case 2:
                return owner.f();
            case 3:
                return owner.f();
            case 4:
                return owner.f();
            case 5:
                return owner.f();
            case 6:
                return owner.f();
            case 7:
                return owner.f();
            case 8:
                return owner.f();
            case 9:
                return owner.f();
            case 10:
                return owner.f();
            case 11:
                return owner.f();
            case 12:
                return owner.f();
            case 13:
                return owner.f();
            // Negative indexes and indexes above 13 land here and give the same result as the
            // listed cases.
            default:
                return owner.f();
        }
    }

    @Override
    public final Object invoke() {
        // Every branch delegates to getViewModelStore, so invoke and getViewModelStore always
        // return the same thing for a given owner.
        switch (index) {
            case 0:
                return getViewModelStore();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            case 3:
                return getViewModelStore();
            case 4:
                return getViewModelStore();
            case 5:
                return getViewModelStore();
            case 6:
                return getViewModelStore();
            case 7:
                return getViewModelStore();
            case 8:
                return getViewModelStore();
            case 9:
                return getViewModelStore();
            case 10:
                return getViewModelStore();
            case 11:
                return getViewModelStore();
            case 12:
                return getViewModelStore();
            case 13:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
}
