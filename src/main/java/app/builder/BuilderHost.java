package app.builder;

import app.base.ScreenNavigator;

/**
 * The puzzle builder screen, as its view model and the save callbacks see it.
 */
public interface BuilderHost extends ScreenNavigator {
}
