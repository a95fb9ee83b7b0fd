package multiplayer;

/**
 * Receives an error message.
 */
public interface ValueTarget {
    void accept(String message);
}
