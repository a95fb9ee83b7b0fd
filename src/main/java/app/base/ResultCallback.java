/*
 * Three callbacks report an error message, a cancellation, or a boolean result.
 */
package app.base;

public interface ResultCallback {
    void onError(String error);

    void onCancel();

    void onResult(boolean signedIn);
}
