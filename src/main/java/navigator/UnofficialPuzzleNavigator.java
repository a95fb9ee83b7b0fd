package navigator;

import app.base.ScreenNavigator;

/**
 * The screen of a player's puzzle, as its view model sees it.
 */
public interface UnofficialPuzzleNavigator extends ScreenNavigator {
    default void onStarted() {
    }

    void finishIfRequested();
}
