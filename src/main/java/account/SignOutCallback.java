package account;

/**
 * Hears the end of a sign-out.
 */
public interface SignOutCallback {
    void onSuccess();

    void onCancel();
}
