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
        // The app's own sign-out has already run, so the owner hears of the null user here too.
        owner.currentUser = null;
        owner.onUserChanged(owner.currentUser);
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
