package app.auth;

import account.SignOutCallback;

public final class SignOutCallbackForwarder implements SignOutCallback {
    public final SignInBase owner;
    public final SignOutCallback callback;

    public SignOutCallbackForwarder(final SignInBase owner, final SignOutCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        // Cancel clears currentUser without calling onUserChanged, unlike onSuccess.
        owner.currentUser = null;
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onSuccess() {
        owner.currentUser = null;
        // The owner hears of the null user before the callback runs.
        owner.onUserChanged(owner.currentUser);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
