// Obfuscated name of Play Games' PlayersClient.
package com.google.android.gms.internal.games;

import android.content.Context;

import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.Games;

public class zzcy extends PlayersClient {
    public zzcy(Context context, Games.GamesOptions options) {
        super(context, options);
    }
}
