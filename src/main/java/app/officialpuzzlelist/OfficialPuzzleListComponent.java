package app.officialpuzzlelist;

/** Injector of its screen in the app graph (nothing to inject). */
public interface OfficialPuzzleListComponent {
}
