package navigator;

import app.base.ScreenNavigator;

/**
 * The screen of a player's puzzle, as its view model sees it.
 */
public interface UnofficialPuzzleNavigator extends ScreenNavigator {
    void onStarted();

    void finishIfRequested();
}
