/*
 * Finishes a coin update started by CoinsLoadListener. Once the write of the new balance
 * completes, it records the change as a Play Games event and passes the balance to the caller's
 * CoinsCallback; on failure it passes the error message instead.
 */
package com.velrobex.game2048.data.local;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.internal.games.zzah;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velrobex.game2048.MyApplication;
import com.velrobex.game2048.R;

import signin.SignInState;

public final class CoinsBalanceListener implements OnCompleteListener<Void> {

    public final CoinsLoadListener parent;

    public final int totalCoins;

    public CoinsBalanceListener(CoinsLoadListener parent, int totalCoins) {
        this.parent = parent;
        this.totalCoins = totalCoins;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {

            // report the coin change as a Play Games event
            if (parent.delta >= 0) {
                // A zero delta counts as earned, so the event is incremented by 0.
                SignInState signInState = SignInState.getInstance();
                Context context = MyApplication.appContext;
                GoogleSignInAccount account = signInState.account;
                zzah client = account != null ? new zzah(context, g8.d_2.a(account)) : null;
                // With no signed-in account no event is recorded, but onSuccess2 below still runs.
                if (client != null) client.increment(
                        MyApplication.appContext.getString(R.string.google_play_game_services_event_coins_earned),
                        parent.delta);
            } else {
                SignInState signInState = SignInState.getInstance();
                Context context = MyApplication.appContext;
                GoogleSignInAccount account = signInState.account;
                zzah client = account != null ? new zzah(context, g8.d_2.a(account)) : null;
                // The spent event takes the magnitude, e.g. delta -30 increments it by 30.
                if (client != null) client.increment(
                        MyApplication.appContext.getString(R.string.google_play_game_services_event_coins_spent),
                        parent.delta * -1);
            }

            // Reports the total computed before the write rather than a re-read balance.
            parent.callback.onSuccess2(totalCoins);
        } else {
            task.getException().printStackTrace();
            parent.callback.onError(task.getException().getMessage());
        }
    }
}
