package app.di;

import android.app.Application;
import android.content.Context;

import f3.f0_2;
import f3.k_2;

import java.util.List;

import ads.AdsRepository;
import ads.AdsStoreDelegates;

import services.GameServices;

import iap.IapStoreDelegates;
import ff.RoomCache;

import kk.w_2;

import user.sync.AuthStoreDelegates;
import user.sync.UserSyncRepository;

/**
 * One class serves every singleton binding. providerId picks which one, and any id outside 0 to 8
 * throws AssertionError on get().
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SingletonSwitchingProvider implements zg.a_2 {

    public final SingletonCImpl singletonCImpl;
    public final int providerId;

    public SingletonSwitchingProvider(SingletonCImpl singletonCImpl, int providerId) {
        this.singletonCImpl = singletonCImpl;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: // data manager

                // Delegates instead of constructing, so this binding yields exactly what the
                // source provider returns.
                return (GameServices) singletonCImpl.dataManagerSourceProvider.get();


            case 1: // data manager source

                return new GameServices((Context) singletonCImpl.contextProvider.get(), (AdsRepository) singletonCImpl.adsSettingsRepositoryProvider.get());


            case 2: // application context
            {
                Application application = ph.i_2.K(singletonCImpl.applicationContextModule.a);
                // Fails here with a message rather than passing null into every binding built on
                // the context.
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return application;
            }

            case 3: // ads settings repository

                return new AdsRepository((f3.h_2) singletonCImpl.adsSettingsDataStoreProvider.get());


            case 4: // ads settings data store
            {
                Context context = (Context) singletonCImpl.contextProvider.get();
                return (f3.h_2) AdsStoreDelegates.delegate.a(context, AdsStoreDelegates.properties[0]);
            }

            case 5: // iap cached result repository

                return new RoomCache((f3.h_2) singletonCImpl.iapDataStoreProvider.get());


            case 6: // iap cached result data store, created once under the delegate's lock
            {
                Context context = (Context) singletonCImpl.contextProvider.get();
                e3.a_2 delegate = IapStoreDelegates.delegate;
                f0_2 dataStore = delegate.f;
                // Checked once without the lock so later calls skip synchronizing, then again
                // inside it so racing threads build only one data store.
                if (dataStore == null) {
                    synchronized (delegate.e) {
                        if (delegate.f == null) {
                            // The store is built from the application context, not from the
                            // context that was passed in.
                            Context applicationContext = context.getApplicationContext();
                            k_2 serializer = delegate.b;
                            oh.k_2 produceMigrations = delegate.c;
                            List migrations = (List) produceMigrations.invoke(applicationContext);
                            w_2 scope = delegate.d;
                            u.h_2 produceFile = new u.h_2(13, applicationContext, delegate);
                            p9.e_2 corruptionHandler = new p9.e_2();
                            List initTasks = ta.e_2.d0(new f3.d_2(migrations, null));
                            delegate.f = new f0_2(produceFile, serializer, initTasks, corruptionHandler, scope);
                        }
                        dataStore = delegate.f;
                        ph.j_2.n(dataStore);
                    }
                }
                return dataStore;
            }

            case 7: // auth repository

                return new UserSyncRepository((f3.h_2) singletonCImpl.authSettingsDataStoreProvider.get(), wk.a_2.d);


            case 8: // auth settings data store
            {
                Context context = (Context) singletonCImpl.contextProvider.get();
                return (f3.h_2) AuthStoreDelegates.delegate.a(context, AuthStoreDelegates.properties[0]);
            }

            default:
                // Reached only by an id not listed above.
                throw new AssertionError(providerId);
        }
    }
}
