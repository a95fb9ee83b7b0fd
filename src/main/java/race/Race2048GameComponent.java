package race;

/** Injector of its screen in the app graph (nothing to inject). */
public interface Race2048GameComponent {
}
