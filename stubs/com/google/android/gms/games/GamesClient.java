// Stand-in for Play Games' GamesClient (obfuscated com.google.android.gms.internal.games.zzay): the
// Play Games settings screen, as a plain intent.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesClient {
    private final Games.GamesOptions options;

    public GamesClient(Context context, Games.GamesOptions options) {
        this.options = options;
    }

    public Task<Intent> getSettingsIntent() {
        if (Games.playerId(options) == null) return Games.signInRequired();
        return Tasks.forResult(new Intent("com.google.android.gms.games.SHOW_SETTINGS"));
    }
}
