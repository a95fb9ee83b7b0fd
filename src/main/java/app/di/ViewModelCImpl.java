/*
 * Holds one ViewModelSwitchingProvider per view model, 18 in all. Each is given the singleton
 * component and an id from 0 to 17, assigned in the order the fields are declared. Only
 * singletonCImpl is passed on to the providers. They are stored directly, not passed through
 * zf.a_2.a as in SingletonCImpl. Each provider builds its view model only when get() is called,
 * and builds a new one every time.
 */
package app.di;

public final class ViewModelCImpl implements wf.e_2, yf.a_2 {

    /**
     * Id 0; every field below takes the next id in declaration order.
     */
    public ViewModelSwitchingProvider getCoinsViewModelProvider;

    public ViewModelSwitchingProvider homeViewModelProvider;

    public ViewModelSwitchingProvider multiplayerLobbyViewModelProvider;

    public ViewModelSwitchingProvider multiplayerRoomViewModelProvider;

    public ViewModelSwitchingProvider newMultiplayerRoomViewModelProvider;

    public ViewModelSwitchingProvider officialPuzzleListViewModelProvider;

    public ViewModelSwitchingProvider officialPuzzleViewModelProvider;

    public ViewModelSwitchingProvider play2048ViewModelProvider;

    public ViewModelSwitchingProvider puzzleBuilderViewModelProvider;

    public ViewModelSwitchingProvider puzzleModeViewModelProvider;

    public ViewModelSwitchingProvider syvaToViewModelProvider;

    public ViewModelSwitchingProvider race2048GameViewModelProvider;

    public ViewModelSwitchingProvider race2048ViewModelProvider;

    public ViewModelSwitchingProvider settingsViewModelProvider;

    public ViewModelSwitchingProvider splashViewModelProvider;

    public ViewModelSwitchingProvider timeAttackViewModelProvider;

    public ViewModelSwitchingProvider gallaDexViewModelProvider;

    public ViewModelSwitchingProvider unofficialPuzzleViewModelProvider;

    public ViewModelCImpl(
            SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImplParam) {


        // Called from the constructor, so every provider field is set once construction returns.
        initialize(singletonCImpl);

    }

    /**
     * The ids follow the same order as the keys in HiltComponentImpl's factory. For example, id 5
     * is OfficialPuzzleListViewModel, which is also slot 5 there.
     */
    private void initialize(final SingletonCImpl singletonCImpl) {
        // Each id must equal a case number in ViewModelSwitchingProvider.get(). A swapped id makes
        // the field build the wrong view model, and one above 17 throws AssertionError on get().
        this.getCoinsViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 0);
        this.homeViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 1);
        this.multiplayerLobbyViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 2);
        this.multiplayerRoomViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 3);
        this.newMultiplayerRoomViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 4);
        this.officialPuzzleListViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 5);
        this.officialPuzzleViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 6);
        this.play2048ViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 7);
        this.puzzleBuilderViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 8);
        this.puzzleModeViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 9);
        this.syvaToViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 10);
        this.race2048GameViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 11);
        this.race2048ViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 12);
        this.settingsViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 13);
        this.splashViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 14);
        this.timeAttackViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 15);
        this.gallaDexViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 16);
        // 17 is the last id, the highest case ViewModelSwitchingProvider handles.
        this.unofficialPuzzleViewModelProvider = new app.di.ViewModelSwitchingProvider(singletonCImpl, 17);
    }

}
