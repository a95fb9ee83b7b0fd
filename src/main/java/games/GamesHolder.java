package games;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;
import com.google.android.gms.internal.games.zzn;

/**
 * Hands out the Play Games achievements client of the signed-in account; while signed out its
 * unlocks and increments are not kept.
 */
public final class GamesHolder {
    private static final GamesHolder INSTANCE = new GamesHolder();

    public static GamesHolder get() {
        return INSTANCE;
    }

    public zzn client(Context context) {
        return Games.getAchievementsClient(context, GoogleSignIn.getLastSignedInAccount(context));
    }
}
