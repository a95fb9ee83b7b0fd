/*
 * Builds one of 18 view models, chosen by the id fixed at construction, each time get() is called.
 * Every view model receives the same two dependencies. The first is the GameServices from the
 * singleton component's data-manager provider. The second is the result of ModuleProviders.provide
 * on its localDataModule. The ids 0 to 17 agree with the field order in ViewModelCImpl and the key
 * order in HiltComponentImpl. Adding a view model therefore needs a new case here, a new field and
 * id there, and a new key with the array counts raised.
 */
package app.di;

import com.velrobex.game2048.ui.getcoins.GetCoinsViewModel;
import com.velrobex.game2048.ui.home.HomeViewModel;
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyViewModel;
import com.velrobex.game2048.ui.multiplayer.multiplayerlobby.dialogfragment.NewMultiplayerRoomViewModel;
import com.velrobex.game2048.ui.multiplayer.multiplayerroom.MultiplayerRoomViewModel;
import com.velrobex.game2048.ui.multiplayer.race2048game.Race2048GameViewModel;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleViewModel;
import com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListViewModel;
import com.velrobex.game2048.ui.play2048.Play2048ViewModel;
import com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderViewModel;
import com.velrobex.game2048.ui.puzzlemode.PuzzleModeViewModel;
import com.velrobex.game2048.ui.syvato.SyvaToViewModel;
import com.velrobex.game2048.ui.race2048.Race2048ViewModel;
import com.velrobex.game2048.ui.settings.SettingsViewModel;
import com.velrobex.game2048.ui.splash.SplashViewModel;
import com.velrobex.game2048.ui.timeattack.TimeAttackViewModel;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleViewModel;
import com.velrobex.game2048.ui.galladex.GallaDexViewModel;

import services.GameServices;

import providers.ModuleProviders;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ViewModelSwitchingProvider implements zg.a_2 {

    // The only source of both constructor arguments. The provider keeps nothing else, so get()
    // depends only on the id and on what the singleton's providers return at that moment.
    public final SingletonCImpl singletonCImpl;
    // Final, so each provider object always builds the same view model type.
    public final int providerId;

    public ViewModelSwitchingProvider(SingletonCImpl singletonCImpl, int providerId) {
        this.singletonCImpl = singletonCImpl;
        this.providerId = providerId;
    }

    // The return type is Object, so callers cast to the view model type that matches this
    // provider's id.
    @Override
    public final Object get() {
        switch (providerId) {
            // Every case constructs a new view model on each get() and passes the same two
            // arguments. ModuleProviders.provide(localDataModule) is called again each time. Case
            // 0 of SingletonSwitchingProvider returns a GameServices, so the cast below holds only
            // while that type is a GameServices. Otherwise every case throws
            // ClassCastException.
            case 0:
                // GetCoinsViewModel


                return new GetCoinsViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            // Id 1; homeViewModelProvider in ViewModelCImpl and keys[1] in HiltComponentImpl name
            // this same view model.
            case 1:
                // HomeViewModel


                return new HomeViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            case 2:
                // MultiplayerLobbyViewModel


                return new MultiplayerLobbyViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            case 3:
                // MultiplayerRoomViewModel


                return new MultiplayerRoomViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            // Id 4 builds the dialog's view model from the dialogfragment package. It is separate
            // from the lobby's own view model at id 2, though both take identical arguments.
            case 4:
                // NewMultiplayerRoomViewModel


                return new NewMultiplayerRoomViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            case 5:
                // OfficialPuzzleListViewModel


                return new OfficialPuzzleListViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            // Id 6 is the first of the 12 names HiltComponentImpl copies from otherKeys, so it is
            // index 0 there and slot 6 in the full key array.
            case 6:
                // OfficialPuzzleViewModel


                return new OfficialPuzzleViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            case 7:
                // Play2048ViewModel


                return new Play2048ViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            case 8:
                // PuzzleBuilderViewModel


                return new PuzzleBuilderViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            case 9:
                // PuzzleModeViewModel


                return new PuzzleModeViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            case 10:
                // SyvaToViewModel


                return new SyvaToViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            // Id 11 builds the race game view model from the multiplayer package. Id 12 builds the
            // separate race2048 one.
            case 11:
                // Race2048GameViewModel


                return new Race2048GameViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            case 12:
                // Race2048ViewModel


                return new Race2048ViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            case 13:
                // SettingsViewModel


                return new SettingsViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            case 14:
                // SplashViewModel


                return new SplashViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            case 15:
                // TimeAttackViewModel


                return new TimeAttackViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            case 16:
                // GallaDexViewModel


                return new GallaDexViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            // Id 17 is the last case. Adding a view model means adding case 18 here and matching
            // entries in the other two classes.
            case 17:
                // UnofficialPuzzleViewModel


                return new UnofficialPuzzleViewModel((GameServices) (singletonCImpl.dataManagerProvider.get()), ModuleProviders.provide(singletonCImpl.localDataModule));

            default:
                // Reached only for ids outside 0 to 17, which ViewModelCImpl never passes; the bad
                // id becomes the error message.
                throw new AssertionError(providerId);
        }
    }
}
