package com.velrobex.game2048.data.local;

import android.text.TextUtils;

import database.DatabaseProvider;

import sync.SyncState;

public abstract class CoinSyncHelper {

    public static String userId;

    public static bb.d_2 coinsRef;

    public static final SyncState syncState = new SyncState();

    public static final DispatchCallback emptyCallback = new DispatchCallback(5);

    public static void loadCoins(String uid, int delta, CoinsCallback callback) {

        bb.d_2 ref =
                DatabaseProvider.reference(uid).j("coins");

        // The listener writes the current value plus delta back to this same coins node.
        ref.c(
                new CoinsLoadListener(delta, ref, callback));
    }

    /**
     * Initializes coin syncing for a user and attaches a listener to the coins node.
     *
     * @param uid The user ID.
     */
    public static void setUserId(String uid) {
        // Null or empty ids are ignored and leave the current user unchanged.
        if (TextUtils.isEmpty(uid)) return;

        // 1. If the user ID has actually changed (Account Switch)
        if (userId != null && !uid.equals(userId)) {
            // Dropping the reference makes the block below rebuild it for the new user.
            coinsRef = null;

        }

        // 2. Initialize or re-initialize if necessary
        if (coinsRef == null) {
            userId = uid;
            coinsRef = DatabaseProvider.reference(uid).j("coins");
            coinsRef.h();
        }

        // 3. Attach a value listener to the coins node
        coinsRef.d(new DispatchCallback(4));
    }
}
