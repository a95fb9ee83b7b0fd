package signin;

import com.velrobex.auth.YunoUser;

/**
 * Hears the result of a sign-in.
 */
public interface SignInCallback {
    void onSuccess(YunoUser user);

    void onError(String errorMessage);
}
