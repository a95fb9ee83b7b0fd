/*
 * Base view model that holds the data manager, the scheduler provider, two observable flags for
 * loading and error state, and a DisposableBag. The bag is disposed when the ViewModel is cleared,
 * and string lookups go through the data manager's context.
 */
package app.ui.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import services.GameServices;

import disposables.DisposableBag;

import java.util.Arrays;

import services.GameServices;

import scheduler.SchedulerProvider;

public abstract class BaseViewModel extends ViewModel {
    public Object tag;
    public final GameServices dataManager;
    public final SchedulerProvider schedulerProvider;
    public final ObservableBoolean loadingVisible;
    public final ObservableBoolean errorVisible;
    public final DisposableBag disposables;
    
    public BaseViewModel(final GameServices dataManager, final SchedulerProvider schedulerProvider) {
        super();
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        // Both flags start false.
        this.loadingVisible = new ObservableBoolean(false);
        this.errorVisible = new ObservableBoolean(false);
        this.disposables = new DisposableBag(0);
    }
    
    @Override
    public final void onCleared() {
        // Runs when the owning store clears this ViewModel, disposing what was added to the bag.
        this.disposables.dispose();
    }
    
    public final String getString(final int resId) {
        // Resolves against the application context, not an activity. dataManager must be a
        // GameServices, or this throws ClassCastException.
        return ((GameServices)this.dataManager).context.getString(resId);
    }
    
    public final String getStringWithArgs(final int resId, final Object... formatArgs) {
        // The varargs array is copied before formatting; a null array throws NullPointerException
        // at formatArgs.length.
        return ((GameServices)this.dataManager).context.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }
    
    public final void setLoadingVisible(final boolean visible) {
        this.loadingVisible.set(visible);
    }
    
    public final void setErrorVisible(final boolean visible) {
        this.errorVisible.set(visible);
    }
}
