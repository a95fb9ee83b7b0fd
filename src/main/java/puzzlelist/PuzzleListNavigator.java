package puzzlelist;

/**
 * The official puzzle list screen as its view model sees it.
 */
public interface PuzzleListNavigator {
}
