package holder;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import signin.AuthManager;

/**
 * Kind 29: the sign-in screen's result, handed to the sign-in helper (target).
 */
public final class ConsentInfoHolder implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ConsentInfoHolder(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(final ActivityResult result) {
        if (kind == 29) {
            ((AuthManager) target).onSignInResult(result.getData());
        }
    }

    // Kind 11: the flag source has arrived; the swappable source (target) hands on to it from now on.
    public void onAvailable(Object source) {
        if (kind == 11) {
            ((app.flags.SwappableFlagSource) target).delegateRef.set((app.flags.FlagSource) source);
        }
    }
}
