package app.ui.home;

/** Injector of its screen in the app graph (nothing to inject). */
public interface HomeComponent {
}
