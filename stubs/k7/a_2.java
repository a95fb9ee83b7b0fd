// Obfuscated name of Google Sign-In's GoogleSignInClient (BaseGameActivity: signOut()); the same
// object GoogleSignIn.getClient returns.
package k7;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a_2 extends GoogleSignInClient {
    public a_2(Context context, GoogleSignInOptions options) {
        super(context, options);
    }
}
