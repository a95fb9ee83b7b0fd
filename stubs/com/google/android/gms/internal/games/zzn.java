// Obfuscated name of Play Games' AchievementsClient.
package com.google.android.gms.internal.games;

import android.content.Context;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;

/**
 * Unlocks and steps live only in this process's memory, unlike Play Games, which sends them to its
 * service.
 */
public class zzn extends AchievementsClient {
    public zzn(Context context, Games.GamesOptions options) {
        super(context, options);
    }
}
