package app.timeattack;

/** Injector of its screen in the app graph (nothing to inject). */
public interface TimeAttackComponent {
}
