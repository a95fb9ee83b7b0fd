/*
 * Root component that holds one zg.a_2 field per app-wide binding. The constructor fills each
 * field by passing a SingletonSwitchingProvider with a numeric id through zf.a_2.a.
 * SingletonSwitchingProvider's constructor only stores this object and the id, and its get() reads
 * the sibling provider fields at call time. That means the order of assignment in initialize()
 * does not decide which value may depend on which. localDataModule and applicationContextModule
 * are kept here so the switching providers can read them when they build values.
 */
package app.di;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SingletonCImpl implements uf.a_2, dagger.hilt.android.internal.managers.d_2, yf.a_2, SingletonComponent {

    public final com.velrobex.game2048.data.local.OfficialPuzzleLauncher localDataModule;

    public final xf.a_2 applicationContextModule;

    public final SingletonCImpl self = this;

    public zg.a_2 contextProvider;

    public zg.a_2 adsSettingsDataStoreProvider;

    public zg.a_2 adsSettingsRepositoryProvider;

    public zg.a_2 dataManagerSourceProvider;

    public zg.a_2 dataManagerProvider;

    public zg.a_2 iapDataStoreProvider;

    public zg.a_2 iapCachedResultProvider;

    public zg.a_2 authSettingsDataStoreProvider;

    public zg.a_2 authRepositoryProvider;

    public SingletonCImpl(
            com.velrobex.game2048.data.local.OfficialPuzzleLauncher localDataModule, xf.a_2 applicationContextModuleParam
          ) {
        this.localDataModule = localDataModule;


        this.applicationContextModule = applicationContextModuleParam;
        // Runs last, after both modules are stored, because the providers created there read them
        // from this instance.
        initialize();

    }

    private void initialize() {
        // Each id selects the matching case in SingletonSwitchingProvider: 2 is context, 4 and 3
        // are the ads store and repository, 1 and 0 game services, 6 and 5 iap, and 8 and 7 auth.
        this.contextProvider = zf.a_2.a(new app.di.SingletonSwitchingProvider(this, 2));
        this.adsSettingsDataStoreProvider = zf.a_2.a(new app.di.SingletonSwitchingProvider(this, 4));
        this.adsSettingsRepositoryProvider = zf.a_2.a(new app.di.SingletonSwitchingProvider(this, 3));
        this.dataManagerSourceProvider = zf.a_2.a(new app.di.SingletonSwitchingProvider(this, 1));
        this.dataManagerProvider = zf.a_2.a(new app.di.SingletonSwitchingProvider(this, 0));
        this.iapDataStoreProvider = zf.a_2.a(new app.di.SingletonSwitchingProvider(this, 6));
        this.iapCachedResultProvider = zf.a_2.a(new app.di.SingletonSwitchingProvider(this, 5));
        this.authSettingsDataStoreProvider = zf.a_2.a(new app.di.SingletonSwitchingProvider(this, 8));
        this.authRepositoryProvider = zf.a_2.a(new app.di.SingletonSwitchingProvider(this, 7));
    }

}
