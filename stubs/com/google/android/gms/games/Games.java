// Stand-in for Play Games' Games (v1 API): the games scope, the options a client is bound to, and
// the client factories. A client answers only while its account is the signed-in one; otherwise
// its tasks fail with SIGN_IN_REQUIRED (4). What the clients keep lasts for the process (the
// Application instance).
package com.google.android.gms.games;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.games.zzay;
import com.google.android.gms.internal.games.zzbt;
import com.google.android.gms.internal.games.zzcy;
import com.google.android.gms.internal.games.zzn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Games {
    public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");
    private static Application process;

    private Games() {
    }

    public static final class GamesOptions {
        final GoogleSignInAccount account;

        public GamesOptions(GoogleSignInAccount account) {
            this.account = account;
        }
    }

    public static zzay getGamesClient(Context context, GoogleSignInAccount account) {
        return new zzay(context, new GamesOptions(account));
    }

    public static zzbt getLeaderboardsClient(Context context, GoogleSignInAccount account) {
        return new zzbt(context, new GamesOptions(account));
    }

    public static zzcy getPlayersClient(Context context, GoogleSignInAccount account) {
        return new zzcy(context, new GamesOptions(account));
    }

    public static zzn getAchievementsClient(Context context, GoogleSignInAccount account) {
        return new zzn(context, new GamesOptions(account));
    }

    // The id of the player the options are bound to, or null when that account is not signed in.
    static synchronized String playerId(GamesOptions options) {
        Application app = ActivityThread.currentApplication();
        if (app != process) {
            process = app;
            LeaderboardsClient.scores.clear();
            EventsClient.counts.clear();
            AchievementsClient.unlocked.clear();
            AchievementsClient.steps.clear();
        }
        GoogleSignInAccount current = GoogleSignIn.getLastSignedInAccount(null);
        if (current == null || options.account == null || !current.getId().equals(options.account.getId())) return null;
        return current.getId();
    }

    static <T> Task<T> signInRequired() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }
}
