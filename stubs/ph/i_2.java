// Obfuscated Google Sign-In GoogleSignIn: M = getLastSignedInAccount.
package ph;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class i_2 {
    public static GoogleSignInAccount M(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }
}
