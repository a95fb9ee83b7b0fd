/*
 * Component that hands out the view-model factory for its screens, keeping the SingletonCImpl and
 * ActivityRetainedCImpl it was created with. Each call to a() builds a new factory. It gathers 18
 * view-model class names into a k_2 through k_2.m and wraps that, together with a
 * ViewModelFactoryProvider over the same two parents, in an e0_2. The names appear in the same
 * order as the ids 0 to 17 used by ViewModelCImpl and ViewModelSwitchingProvider, so index i here
 * names the view model that provider id i builds.
 */
package app.di;

import bc.e0_2;

import viewmodels.ViewModelFactoryProvider;

import z9.k_2;

public final class HiltComponentImpl implements app.injection.GetCoinsComponent, app.ui.home.HomeComponent, fe.MultiplayerLobbyComponent, app.multiplayerroom.MultiplayerRoomComponent, race.Race2048GameComponent, app.puzzle.OfficialPuzzleComponent, app.officialpuzzlelist.OfficialPuzzleListComponent, app.ui.play.Play2048Component, app.puzzlebuilder.PuzzleBuilderComponent, app.dorlania.PuzzleModeComponent, app.ui.settings.SettingsComponent, app.splash.SplashComponent, app.timeattack.TimeAttackComponent, app.unofficialpuzzle.UnofficialPuzzleComponent, app.galladex.GallaDexComponent, wf.a_2, dagger.hilt.android.internal.managers.h_2, yf.a_2 {

    public final SingletonCImpl singletonCImpl;

    public final HiltComponentImpl self = this;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public HiltComponentImpl(
            SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Nothing is cached: every call builds a fresh key array, k_2 and e0_2, so two calls return
     * two distinct objects.
     */
    public final e0_2 a() {
        return buildViewModelFactory();
    }

    private e0_2 buildViewModelFactory() {
        // These 12 names follow provider ids 6 to 17 in order. For example,
        // OfficialPuzzleViewModel at index 0 here lands in keys[6], matching provider id 6.
        String[] otherKeys = {
                "com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleViewModel",
                "com.velrobex.game2048.ui.play2048.Play2048ViewModel",
                "com.velrobex.game2048.ui.puzzlebuilder.PuzzleBuilderViewModel",
                "com.velrobex.game2048.ui.puzzlemode.PuzzleModeViewModel",
                "com.velrobex.game2048.ui.syvato.SyvaToViewModel",
                "com.velrobex.game2048.ui.multiplayer.race2048game.Race2048GameViewModel",
                "com.velrobex.game2048.ui.race2048.Race2048ViewModel",
                "com.velrobex.game2048.ui.settings.SettingsViewModel",
                "com.velrobex.game2048.ui.splash.SplashViewModel",
                "com.velrobex.game2048.ui.timeattack.TimeAttackViewModel",
                "com.velrobex.game2048.ui.galladex.GallaDexViewModel",
                "com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleViewModel"};
        // Keys of all view models this component can create
        Object[] keys = new Object[18];
        // Slots 0 to 5 match provider ids 0 to 5, from GetCoinsViewModel through
        // OfficialPuzzleListViewModel.
        keys[0] = "com.velrobex.game2048.ui.getcoins.GetCoinsViewModel";
        keys[1] = "com.velrobex.game2048.ui.home.HomeViewModel";
        keys[2] = "com.velrobex.game2048.ui.multiplayer.multiplayerlobby.MultiplayerLobbyViewModel";
        keys[3] = "com.velrobex.game2048.ui.multiplayer.multiplayerroom.MultiplayerRoomViewModel";
        keys[4] = "com.velrobex.game2048.ui.multiplayer.multiplayerlobby.dialogfragment.NewMultiplayerRoomViewModel";
        keys[5] = "com.velrobex.game2048.ui.officialpuzzlelist.OfficialPuzzleListViewModel";
        // Copies the remaining 12 keys into slots 6 to 17, and 6 + 12 = 18 fills the array
        // exactly. A new view model means raising the array size and these counts together.
        // Otherwise the copy throws or leaves a null slot. The 19 below is the holder's kind.
        System.arraycopy(otherKeys, 0, keys, 6, 12);
        // The 18 passed here equals the array length, so adding a key means changing both numbers.
        k_2 viewModelKeys = k_2.m(18, keys);
        // Built from the same two parents this component holds, so the factory provider shares its
        // singletonCImpl and activityRetainedCImpl.
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(singletonCImpl, activityRetainedCImpl);
        return new e0_2(19, viewModelKeys, factoryProvider);
    }

}
