// Obfuscated name of Play Games' LeaderboardsClient.
package com.google.android.gms.internal.games;

import android.content.Context;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.Games;

/**
 * Best scores live only in this process's memory, unlike Play Games, which submits them to its
 * service.
 */
public class zzbt extends LeaderboardsClient {
    public zzbt(Context context, Games.GamesOptions options) {
        super(context, options);
    }
}
