// Stand-in for Play Games' EventsClient (obfuscated com.google.android.gms.internal.games.zzah).
// Keeps each player's event counts for the process; load hands them back.
package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class EventsClient {
    static final Map<String, Map<String, Long>> counts = new HashMap<>();
    private final Games.GamesOptions options;

    public EventsClient(Context context, Games.GamesOptions options) {
        this.options = options;
    }

    public void increment(String eventId, int amount) {
        String id = Games.playerId(options);
        if (id != null) counts.computeIfAbsent(id, k -> new HashMap<>()).merge(eventId, (long) amount, Long::sum);
    }

    // The count of each event id.
    public Task<Map<String, Long>> load(boolean forceReload) {
        String id = Games.playerId(options);
        if (id == null) return Games.signInRequired();
        return Tasks.forResult(new HashMap<>(counts.getOrDefault(id, new HashMap<>())));
    }
}
