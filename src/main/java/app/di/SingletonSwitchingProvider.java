/*
 * Single provider class that builds every app-wide value, choosing what to build from the id given
 * at construction. Each get() reaches its inputs through the other provider fields of
 * SingletonCImpl, so the values form a chain. The context feeds three data stores, and each store
 * feeds its repository. The ads repository plus the context feed GameServices, which id 0 passes
 * through from id 1. Ids outside 0 to 8 throw AssertionError.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataStore;


import ads.AdsRepository;
import ads.AdsStoreDelegates;

import services.GameServices;

import iap.IapStoreDelegates;
import ff.RoomCache;


import user.sync.AuthStoreDelegates;
import user.sync.UserSyncRepository;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SingletonSwitchingProvider implements zg.a_2 {

    public final SingletonCImpl singletonCImpl;
    // Fixed at construction and selects the case in get().
    public final int providerId;

    public SingletonSwitchingProvider(SingletonCImpl singletonCImpl, int providerId) {
        this.singletonCImpl = singletonCImpl;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: // data manager

                // Returns what id 1's provider yields, cast to GameServices; no object is created
                // here.
                return (GameServices) singletonCImpl.dataManagerSourceProvider.get();


            case 1: // data manager source

                // Requests the context and the ads repository, so building GameServices reaches
                // ids 2, 3 and 4 in turn.
                return new GameServices((Context) singletonCImpl.contextProvider.get(), (AdsRepository) singletonCImpl.adsSettingsRepositoryProvider.get());


            case 2: // application context
            {
                // The result of getApplicationContext() is cast to Application, which throws
                // ClassCastException for any other Context type.
                Application application = (Application) singletonCImpl.applicationContextModule.a.getApplicationContext();
                // A null context becomes a NullPointerException with a fixed message instead of
                // being returned.
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return application;
            }

            case 3: // ads settings repository

                return new AdsRepository((DataStore) singletonCImpl.adsSettingsDataStoreProvider.get());


            case 4: // ads settings data store
            {
                Context context = (Context) singletonCImpl.contextProvider.get();
                // Reads the store from the delegate, using the first entry of properties as the
                // property argument. The iap and auth store cases follow the same pattern.
                return AdsStoreDelegates.delegate.getValue(context, AdsStoreDelegates.properties[0]);
            }

            case 5: // iap cached result repository

                return new RoomCache((DataStore) singletonCImpl.iapDataStoreProvider.get());


            case 6: // iap cached result data store
            {
                Context context = (Context) singletonCImpl.contextProvider.get();
                return IapStoreDelegates.delegate.getValue(context, IapStoreDelegates.properties[0]);
            }
            case 7: // auth repository

                // Passes kotlinx.serialization's default Json configuration alongside the auth
                // store.
                return new UserSyncRepository((DataStore) singletonCImpl.authSettingsDataStoreProvider.get(), kotlinx.serialization.json.Json.Default);


            case 8: // auth settings data store
            {
                Context context = (Context) singletonCImpl.contextProvider.get();
                return AuthStoreDelegates.delegate.getValue(context, AuthStoreDelegates.properties[0]);
            }

            default:
                // Reached only for ids 0 to 8 not matched, that is any other value; the id becomes
                // the error message.
                throw new AssertionError(providerId);
        }
    }
}
