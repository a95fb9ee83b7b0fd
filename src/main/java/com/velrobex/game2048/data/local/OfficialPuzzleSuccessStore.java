/*
 * Keeps two string records through util.AppUtils: a map from game id to the time the game was
 * solved, and a list of game ids whose success is still waiting to be uploaded. recordSuccess
 * updates both records. When the network is connected, it also writes the time through the bb.f_2
 * chain using category, gameId and "successAttempts", and reports through SuccessUploadListener.
 * syncUnrecordedSuccesses uploads one pending id per call, with its stored time, and completes
 * through ResultDispatcher. markSolvedGames reads the map to flag games. The static fields are
 * shared state: DispatchCallback reads gameHandler.
 */
package com.velrobex.game2048.data.local;

import android.content.Context;
import android.text.TextUtils;

import callback.SuccessCallback;
import com.google.gson.reflect.TypeToken;
import com.velrobex.game2048.data.model.OfficialPuzzleGame;
import app.ui.home.HomeSyncCallback;
import app.injection.ResultDispatcher;
import upload.SuccessUploadListener;
import util.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Manages official puzzle success records with cloud sync support.
 */
public abstract class OfficialPuzzleSuccessStore {
    public static bb.d_2 databaseRef;
    public static final DispatchCallback dispatcher = new DispatchCallback(2);
    public static HomeSyncCallback gameHandler;

    /**
     * Returns a new empty list when the stored string is null or empty; otherwise it returns the
     * list that yc.n_2.c decodes from the string.
     */
    public static ArrayList getUnrecordedSuccesses(Context context) {
        String data = AppUtils.getString(context, "officialPuzzleSuccessUnrecordedSuccessData");
        ArrayList<String> unrecordedSuccessData = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            yc.n_2 gson = new yc.n_2();
            // The anonymous TypeToken subclass keeps the generic ArrayList<String> type, which
            // erasure would otherwise lose.
            Type type = new TypeToken<ArrayList<String>>() {}.getType();
            unrecordedSuccessData = (ArrayList<String>) gson.c(data, TypeToken.get(type));
        }
        return unrecordedSuccessData;
    }

    /**
     * Returns the recorded successes, keyed by puzzle id.
     */
    public static HashMap getSuccessRecords(Context context) {
        String data = AppUtils.getString(context, "officialPuzzleSuccessData");
        HashMap<String, Long> officialPuzzleSuccessData = new HashMap<>();
        if (!TextUtils.isEmpty(data)) {
            yc.n_2 gson = new yc.n_2();
            Type type = new TypeToken<HashMap<String, Long>>() {}.getType();
            officialPuzzleSuccessData = (HashMap<String, Long>) gson.c(data, TypeToken.get(type));
        }
        return officialPuzzleSuccessData;
    }

    public static void recordSuccess(Context context, String category, String gameId, SuccessCallback handler) {
        String file = "officialPuzzleSuccessData";
        String data = AppUtils.getString(context, file);
        HashMap<String, Long> officialPuzzleSuccessData = new HashMap<>();
        if (!TextUtils.isEmpty(data)) {
            yc.n_2 gson = new yc.n_2();
            Type type = new TypeToken<HashMap<String, Long>>() {}.getType();
            officialPuzzleSuccessData = (HashMap<String, Long>) gson.c(data, TypeToken.get(type));
        }
        // Keys are unique, so solving the same game again replaces its earlier time.
        officialPuzzleSuccessData.put(gameId, System.currentTimeMillis());
        AppUtils.putString(context, file, new yc.n_2().g(officialPuzzleSuccessData, new TypeToken<HashMap<String, Long>>() {}.getType()));

        String newFile = "officialPuzzleSuccessUnrecordedSuccessData";

        ArrayList<String> unrecordedSuccessData = getUnrecordedSuccesses(context);
        // Ids are not checked for duplicates, so solving a game twice before it syncs puts its id
        // in the pending list twice.
        unrecordedSuccessData.add(gameId);

        AppUtils.putString(context, newFile, new yc.n_2().g(
                unrecordedSuccessData, new TypeToken<ArrayList<String>>() {}.getType()));
        // Connectivity is checked with app.util.helpers.AppUtils, not with the imported
        // util.AppUtils that stores the records.
        if (app.util.helpers.AppUtils.isNetworkConnected(context)) {
            // The upload takes a fresh System.currentTimeMillis(), so it can differ by a few
            // milliseconds from the time just stored in the map.
            bb.f_2.b().c().j(category).j(gameId).j("successAttempts").m().n(System.currentTimeMillis())
                    .addOnCompleteListener(new SuccessUploadListener(handler, context, category));
        } else {
            // When offline, the id stays in the saved pending list and the handler completes at
            // once.
            handler.onComplete();
        }
    }

    /**
     * Uploads the first locally recorded success that has not been synced yet.
     */
    public static void syncUnrecordedSuccesses(Context context, String category) {
        ArrayList<String> unrecordedSuccesses = getUnrecordedSuccesses(context);
        // Only index 0 is handled on each call. An empty list returns without starting any task or
        // callback.
        if (!unrecordedSuccesses.isEmpty()) {
            bb.d_2 ref = bb.f_2.b().c().j(category).j(unrecordedSuccesses.get(0)).j("successAttempts").m();
            String gameId = unrecordedSuccesses.get(0);
            String file = "officialPuzzleSuccessData";
            String data = AppUtils.getString(context, file);
            HashMap<String, Long> officialPuzzleSuccessData = new HashMap<>();
            if (!TextUtils.isEmpty(data)) {
                yc.n_2 gson = new yc.n_2();

                Type type = new TypeToken<HashMap<String, Long>>() {}.getType();
                officialPuzzleSuccessData = (HashMap<String, Long>) gson.c(data, TypeToken.get(type));
            }
            // A pending id that is missing from the map uploads 0L. For example, this happens
            // after saveSuccessRecords stores a map without that id.
            long timestamp = officialPuzzleSuccessData.containsKey(gameId) ?
                    officialPuzzleSuccessData.get(gameId) : 0L;
            ref.n(timestamp).addOnCompleteListener(
                    new ResultDispatcher(3, context, category)
            );

        }
    }

    /**
     * Replaces the whole stored map and leaves the pending list untouched.
     */
    public static void saveSuccessRecords(Context context, HashMap<String, Long> records) {
        AppUtils.putString(context, "officialPuzzleSuccessData", new yc.n_2().g(records, new TypeToken<HashMap<String, Long>>() {}.getType()));
    }

    /**
     * Marks games as solved based on local success records.
     */
    public static void markSolvedGames(Context context, ArrayList<OfficialPuzzleGame> gameIds) {
        HashMap<String, Long> localVersionSuccesses = getSuccessRecords(context);
        // Every game gets its solved flag set. Only solved games are also unlocked, and unsolved
        // games keep whatever locked state they had.
        for (int i = 0; i < gameIds.size(); i++) {
            if (localVersionSuccesses.containsKey(gameIds.get(i).getUniqueId())) {
                gameIds.get(i).setLocked(false);
                gameIds.get(i).setSolved(true);
            } else {
                gameIds.get(i).setSolved(false);
            }
        }
    }
}
