// Stand-in for Play Games' AchievementsClient (obfuscated com.google.android.gms.internal.games.zzn).
// Keeps each player's unlocked achievements and incremental steps for the process; the
// achievements screen is a plain intent that carries them as extras.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class AchievementsClient {
    static final Map<String, Set<String>> unlocked = new HashMap<>();
    static final Map<String, Map<String, Integer>> steps = new HashMap<>();
    private final Games.GamesOptions options;

    public AchievementsClient(Context context, Games.GamesOptions options) {
        this.options = options;
    }

    public void unlock(String achievementId) {
        String id = Games.playerId(options);
        if (id != null) unlocked.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(achievementId);
    }

    public void increment(String achievementId, int numSteps) {
        String id = Games.playerId(options);
        if (id != null) steps.computeIfAbsent(id, k -> new HashMap<>()).merge(achievementId, numSteps, Integer::sum);
    }

    // Extras: "unlocked" (ids) and "steps" (a Bundle of steps by id).
    public Task<Intent> getAchievementsIntent() {
        String id = Games.playerId(options);
        if (id == null) return Games.signInRequired();
        Bundle counts = new Bundle();
        for (Map.Entry<String, Integer> e : steps.getOrDefault(id, new HashMap<>()).entrySet()) counts.putInt(e.getKey(), e.getValue());
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS")
                .putStringArrayListExtra("unlocked", new ArrayList<>(unlocked.getOrDefault(id, new LinkedHashSet<>())))
                .putExtra("steps", counts));
    }
}
