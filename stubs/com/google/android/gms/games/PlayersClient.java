// Stand-in for Play Games' PlayersClient (obfuscated com.google.android.gms.internal.games.zzcy).
package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PlayersClient {
    private final Games.GamesOptions options;

    public PlayersClient(Context context, Games.GamesOptions options) {
        this.options = options;
    }

    public Task<Player> getCurrentPlayer() {
        String id = Games.playerId(options);
        if (id == null) return Games.signInRequired();
        // Uses the Google account id as the player id, which real Play Games player ids are not.
        return Tasks.forResult(new Player(id, GoogleSignIn.getLastSignedInAccount(null).getDisplayName()));
    }
}
