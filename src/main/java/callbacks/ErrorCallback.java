package callbacks;

/**
 * Hears that a read failed.
 */
public interface ErrorCallback {
    void onError(String errorMessage);
}
