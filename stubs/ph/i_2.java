// Obfuscated Google Sign-In GoogleSignIn: M = getLastSignedInAccount; g0 = Compose's materializerOf(modifier).
package ph;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class i_2 {
    public static GoogleSignInAccount M(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    public static m0.b_2 g0(q0.k_2 modifier) {
        return new m0.b_2(modifier);
    }
}
