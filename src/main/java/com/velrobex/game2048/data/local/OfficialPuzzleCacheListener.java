/*
 * Handles completion of a task whose result lists official puzzles. On success every item is
 * converted to an OfficialPuzzleGame and the serialised list is saved locally under a key tied to
 * player count and grid size. A type-3 DataCallback is then registered at cachePath with a
 * CacheWriteHandler, which carries the puzzles, owner, refresh flag and error listener onward. On
 * failure only the exception message reaches the ErrorCallback.
 */
package com.velrobex.game2048.data.local;

import android.content.Context;

import cache.CacheWriteHandler;

import callbacks.ErrorCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velrobex.game2048.data.model.OfficialPuzzleGame;

import counter.CountListener;

import java.util.ArrayList;

import util.AppUtils;

public final class OfficialPuzzleCacheListener implements OnCompleteListener {

    public final CountListener owner;
    public final Context context;
    public final int gridSize;
    public final int playerCount;
    public final String cachePath;
    public final boolean forceRefresh;
    public final ErrorCallback listener;

    public OfficialPuzzleCacheListener(CountListener owner, Context context, int gridSize, int playerCount, String cachePath, boolean forceRefresh, ErrorCallback listener) {
        this.owner = owner;
        this.context = context;
        this.gridSize = gridSize;
        this.playerCount = playerCount;
        this.cachePath = cachePath;
        this.forceRefresh = forceRefresh;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        boolean shouldForceRefresh = forceRefresh;
        ErrorCallback errorListener = listener;
        CountListener countOwner = owner;

        if (task.isSuccessful()) {
            ArrayList<OfficialPuzzleGame> puzzleGames = new ArrayList<>();
            ArrayList snapshots = ((xb.x_2) task.getResult()).f();

            for (int i = 0; i < snapshots.size(); i++) {
                // One item that fails conversion aborts the whole load: the exception is printed
                // and rethrown, so nothing is saved and the error listener is never called.
                try {
                    OfficialPuzzleGame puzzleGame = (OfficialPuzzleGame) ((xb.h_2) snapshots.get(i)).b(OfficialPuzzleGame.class);
                    puzzleGames.add(puzzleGame);
                } catch (RuntimeException e) {
                    ((xb.h_2) snapshots.get(i)).toString();
                    Object[] stringArray = new Object[0];
                    ll.a_2.b(stringArray);
                    e.printStackTrace();
                    throw e;
                }
            }

            // cache the fetched puzzles locally
            String cacheKey = "officialPuzzleData_p" + playerCount + "_" + gridSize + "x" + gridSize;
            // For example, playerCount 2 and gridSize 4 give officialPuzzleData_p2_4x4, so each
            // combination of player count and grid size gets a distinct key.
            String serialized = OfficialPuzzleGame.serialiseList(puzzleGames);
            AppUtils.saveString(context, cacheKey, serialized);

            // DataCallback's type 3 casts this handler to AttemptHistoryCallback and passes it the
            // id-keyed history map.
            CacheWriteHandler writeHandler = new CacheWriteHandler(countOwner, shouldForceRefresh, puzzleGames, context, errorListener);
            DataCallback dataCallback = new DataCallback(writeHandler, 3);
            bb.f_2.b().c().j(cachePath).c(dataCallback);
        } else {
            task.getException().printStackTrace();
            errorListener.onError(task.getException().getMessage());
        }
    }
}
