package com.velrobex.game2048.data.local;

import android.text.TextUtils;

import app.util.helpers.AppUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public abstract class CoinSyncHelper {

    public static String userId;

    public static bb.d_2 coinsRef;

    public static final Object syncState = new Object();

    public static final DispatchCallback emptyCallback = new DispatchCallback(5);

    // The value listener on coinsRef; it posts the balance (IntHolder) on the event bus.
    public static final DispatchCallback listener = new DispatchCallback(4);

    public static void loadCoins(String uid, int delta, CoinsCallback callback) {

        bb.d_2 ref =
                AppUtils.getUserRef(uid).j("coins");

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

        // The listener an earlier call attached comes off first, so it is attached once, and only
        // to the current user's coins.
        if (coinsRef != null) coinsRef.i(listener);

        // 1. If the user ID has actually changed (Account Switch)
        if (userId != null && !uid.equals(userId)) {
            // Dropping the reference makes the block below rebuild it for the new user.
            coinsRef = null;

        }

        // 2. Initialize or re-initialize if necessary
        if (coinsRef == null) {
            userId = uid;
            coinsRef = AppUtils.getUserRef(uid).j("coins");
            coinsRef.h();
        }

        // 3. Attach a value listener to the coins node
        coinsRef.d(listener);
    }

    /** Re-attaches the balance listener of the current player once the account is signed in. */
    public static void sync(GoogleSignInAccount account) {
        if (account != null && userId != null) {
            setUserId(userId);
        }
    }

    /** Follows the coins of the player stored on this device again, so a resumed screen gets the balance. */
    public static void clear(android.content.SharedPreferences localStorage) {
        setUserId(localStorage.getString("playerId", null));
    }
}
