package callback;

/**
 * Told when a success record has been handled, sent or kept for later.
 */
public interface SuccessCallback {
    void onComplete();
}
