// Obfuscated Play Games Games helpers: b = the games scope, a(account) = the client options.
package g8;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.Games;

public final class d_2 {
    public static final Scope b = Games.SCOPE_GAMES_LITE;

    private d_2() {
    }

    public static Games.GamesOptions a(GoogleSignInAccount account) {
        return new Games.GamesOptions(account);
    }
}
