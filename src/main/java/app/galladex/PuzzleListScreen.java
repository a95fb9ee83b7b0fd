/*
 * Marker type for GallaDex navigators that adds nothing to ScreenNavigator; callers cast it
 * further to BaseActivity.
 */
package app.galladex;

import app.base.ScreenNavigator;

public interface PuzzleListScreen extends ScreenNavigator {
}
