// Stand-in for Google Sign-In's internal sign-in intent builder (inlined by SignInBase): the intent
// is the stand-in client's account chooser.
package googleintents;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInIntentFactory {
    public static final Logger logger = new Logger();

    public static Intent create(Context context, GoogleSignInOptions options) {
        return GoogleSignIn.getClient(context, options).getSignInIntent();
    }

    public static final class Logger {
        public void debug(String message, Object... args) {
        }
    }
}
