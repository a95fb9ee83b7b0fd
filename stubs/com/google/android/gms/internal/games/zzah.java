// Obfuscated name of Play Games' EventsClient.
package com.google.android.gms.internal.games;

import android.content.Context;

import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.Games;

/**
 * Events are counted only in this process's memory, unlike Play Games, which sends them to its
 * service.
 */
public class zzah extends EventsClient {
    public zzah(Context context, Games.GamesOptions options) {
        super(context, options);
    }
}
