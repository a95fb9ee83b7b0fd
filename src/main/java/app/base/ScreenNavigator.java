package app.base;

/**
 * What every screen interface that a view model holds as its navigator extends.
 */
public interface ScreenNavigator {
}
