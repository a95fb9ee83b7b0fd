package viewmodels;

import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;

/** Where an activity's view models come from: the app graph. */
public final class ViewModelFactoryProvider {
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelFactoryProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
