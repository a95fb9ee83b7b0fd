package app.ui.settings;

/** Injector of its screen in the app graph (nothing to inject). */
public interface SettingsComponent {
}
