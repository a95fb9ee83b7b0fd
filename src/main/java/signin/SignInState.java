package signin;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.velrobex.game2048.MyApplication;

/** The signed-in Google account of this moment (null when signed out). */
public final class SignInState {
    public final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(MyApplication.appContext);

    public static SignInState getInstance() {
        return new SignInState();
    }
}
