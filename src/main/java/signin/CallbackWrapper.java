package signin;

import com.velrobex.auth.YunoUser;

/**
 * The sign-in result slot of AuthManager: hands the result on to the callback.
 */
public final class CallbackWrapper {
    public final SignInCallback callback;
    public final int kind;

    public CallbackWrapper(SignInCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void onSuccess(YunoUser user) {
        if (callback != null) {
            callback.onSuccess(user);
        }
    }

    public void onFailure(String errorMessage) {
        if (callback != null) {
            callback.onError(errorMessage);
        }
    }
}
