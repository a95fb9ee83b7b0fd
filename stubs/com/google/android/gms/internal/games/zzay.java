// Obfuscated name of Play Games' GamesClient.
package com.google.android.gms.internal.games;

import android.content.Context;

import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.Games;

public class zzay extends GamesClient {
    public zzay(Context context, Games.GamesOptions options) {
        super(context, options);
    }
}
