// Stand-in for Play Games' LeaderboardsClient (obfuscated com.google.android.gms.internal.games.zzbt).
// Keeps each player's best (highest) score per leaderboard for the process; the leaderboard
// screens are plain intents that carry those scores as extras.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    static final Map<String, Map<String, Long>> scores = new HashMap<>();
    private final Games.GamesOptions options;

    public LeaderboardsClient(Context context, Games.GamesOptions options) {
        this.options = options;
    }

    public void submitScore(String leaderboardId, long score) {
        String id = Games.playerId(options);
        if (id != null) scores.computeIfAbsent(id, k -> new HashMap<>()).merge(leaderboardId, score, Math::max);
    }

    // Extras: "leaderboardId" and, once a score was submitted, "score".
    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        String id = Games.playerId(options);
        if (id == null) return Games.signInRequired();
        Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
        Long best = scores.getOrDefault(id, new HashMap<>()).get(leaderboardId);
        if (best != null) intent.putExtra("score", best.longValue());
        return Tasks.forResult(intent);
    }

    // Extra "scores": a Bundle of the best score by leaderboard id.
    public Task<Intent> getAllLeaderboardsIntent() {
        String id = Games.playerId(options);
        if (id == null) return Games.signInRequired();
        Bundle all = new Bundle();
        for (Map.Entry<String, Long> e : scores.getOrDefault(id, new HashMap<>()).entrySet()) all.putLong(e.getKey(), e.getValue());
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS").putExtra("scores", all));
    }
}
