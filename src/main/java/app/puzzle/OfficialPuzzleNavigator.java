package app.puzzle;

/**
 * The official puzzle screen as its view model sees it.
 */
public interface OfficialPuzzleNavigator extends ActivityTarget {
    void finishIfRequested();

    void showInterstitial();
}
