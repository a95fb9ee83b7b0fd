package app.ui.play;

/** Injector of its screen in the app graph (nothing to inject). */
public interface Play2048Component {
}
