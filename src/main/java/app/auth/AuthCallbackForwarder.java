/*
 * Forwards sign-in results to an owning SignInBase and an optional callback. On success it records
 * the user on the owner, calling onUserChanged only when the user looks new, then hands the
 * owner's stored user to the callback; errors go to the callback alone.
 */
package app.auth;

import com.velrobex.auth.YunoUser;

import signin.SignInCallback;

import util.Preconditions;

public final class AuthCallbackForwarder implements SignInCallback {
    public final SignInBase owner;
    public final SignInCallback callback;

    public AuthCallbackForwarder(final SignInBase owner, final SignInCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final YunoUser yunoUser) {
        // Users are compared by hash code, so a user with an equal hash leaves the stored instance
        // in place, no change is signalled, and the callback receives the stored instance.
        if (owner.currentUser == null || owner.currentUser.hashCode() != yunoUser.hashCode()) {
            owner.currentUser = yunoUser;
            owner.onUserChanged(owner.currentUser);
        }
        if (callback != null) {
            final YunoUser user = owner.currentUser;
            Preconditions.checkNotNull(user);
            callback.onSuccess(user);
        }
    }

    @Override
    public void onError(final String errorMessage) {
        if (callback != null) {
            callback.onError(errorMessage);
        }
    }
}
