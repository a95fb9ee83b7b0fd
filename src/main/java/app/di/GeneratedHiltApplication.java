/*
 * Base application class that, on its first onCreate, takes the singleton component from its
 * component manager and fills three repository fields of MyApplication before the superclass
 * onCreate runs. The component manager is built over this instance through an
 * ApplicationComponentSupplier. b() only forwards to that manager, and onCreate relies on the
 * result being a SingletonCImpl.
 */
package app.di;

import android.app.Application;

import com.velrobex.game2048.MyApplication;

import ads.AdsRepository;

import app.hilt.ApplicationComponentSupplier;

import services.GameServices;

import ff.RoomCache;

import user.sync.UserSyncRepository;

public abstract class GeneratedHiltApplication extends Application implements yf.b_2
{
    /**
     * Starts false; onCreate sets it to true before any lookup, so a repeated onCreate call skips
     * the injection block.
     */
    public boolean injected = false;

    /**
     * Created with the instance itself, so it exists before onCreate asks for the component.
     */
    public final dagger.hilt.android.internal.managers.g_2 componentManager = new dagger.hilt.android.internal.managers.g_2(new ApplicationComponentSupplier(this));

    @Override
    public final Object b()
    {
        return componentManager.b();
    }

    @Override
    public void onCreate() {
        // Members are injected once, before the application's own onCreate work runs
        if (!injected)
        {
            injected = true;
            // The same object is cast to SingletonComponent here and to SingletonCImpl below. Any
            // other component type fails with ClassCastException.
            SingletonComponent component = (SingletonComponent) b();
            // Subclasses must be MyApplication, or this cast throws ClassCastException before any
            // field is set.
            MyApplication application = (MyApplication) this;
            SingletonCImpl singletonCImpl = (SingletonCImpl) component;
            GameServices dataManager = (GameServices) singletonCImpl.dataManagerProvider.get();
            application.adsRepository = (AdsRepository) singletonCImpl.adsSettingsRepositoryProvider.get();
            application.iapRepository = (RoomCache) singletonCImpl.iapCachedResultProvider.get();
            application.authDataRepository = (UserSyncRepository) singletonCImpl.authRepositoryProvider.get();
        }
        super.onCreate();
    }
}
