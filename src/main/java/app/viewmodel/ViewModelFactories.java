package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import app.di.GeneratedHiltApplication;
import app.di.HiltComponentImpl;
import app.di.SingletonCImpl;
import app.di.ViewModelSwitchingProvider;

/**
 * An activity's view-model factory: a view model of the app graph is made by its provider (its id is
 * its place in HiltComponentImpl's keys); any other class by the activity's default factory.
 */
public final class ViewModelFactories {
    @SuppressWarnings("unchecked")
    public static ViewModelProvider.Factory forActivity(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        SingletonCImpl singleton = (SingletonCImpl) ((GeneratedHiltApplication) activity.getApplication()).b();
        List<Object> keys = ((z9.k_2) new HiltComponentImpl(singleton, null).a().b).items;
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                int id = keys.indexOf(modelClass.getName());
                return id < 0 ? delegate.create(modelClass) : (T) new ViewModelSwitchingProvider(singleton, id).get();
            }
        };
    }
}
