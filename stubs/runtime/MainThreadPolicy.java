// Stand-in for Compose's DefaultChoreographerFrameClock: the frame clock of the main thread.
package runtime;

public final class MainThreadPolicy {
    public static final MainThreadPolicy INSTANCE = new MainThreadPolicy();
}
