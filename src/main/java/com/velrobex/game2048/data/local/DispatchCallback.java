/*
 * Implements the bb.n_2 listener in one class whose int type picks what each of its two callbacks
 * does. In a(...), type 2 pushes a count read from the snapshot into the view model of the static
 * gameHandler, and type 4 posts the stored coin value on the default EventBus or, when
 * snapshot.a() is false, asks RemoteConfigFetcher for "initial_free_coin". In b(...), type 2
 * resets that count to 0 and type 4 clears CoinSyncHelper.coinsRef and posts a coin value of 0.
 * OfficialPuzzleSuccessStore holds a shared type-2 instance.
 */
package com.velrobex.game2048.data.local;

import app.holders.IntHolder;
import org.greenrobot.eventbus.EventBus;
import app.ui.home.HomeSyncCallback;
import app.remoteconfig.RemoteConfigFetcher;

public final class DispatchCallback implements bb.n_2 {

    // Selects which of the behaviours below this listener runs
    public final int type;

    public DispatchCallback(int type) {
        this.type = type;
    }

    @Override
    public void a(bb.a_2 snapshot) {
        switch (type) {
            case 0:
                snapshot.a();
                break;
            case 1:
                snapshot.a();
                break;
            case 2:
                if (snapshot.a()) {
                    HomeSyncCallback handler = OfficialPuzzleSuccessStore.gameHandler;
                    if (handler != null) {
                        // The value is unboxed as a long and then narrowed to int, so a count
                        // beyond int range wraps instead of failing.
                        int count = (int) (long) snapshot.a.a.X();
                        handler.viewModel.onlineUserCount.e(count);
                    }
                }
                break;
            case 3:
            // Any type other than 0, 1, 2 and 4 runs this branch together with type 3.
            default:
                RemoteConfigFetcher fetcher = RemoteConfigFetcher.get();
                break;
            // Case 4 still matches even though it follows default, because a switch picks its
            // label by value, not by position.
            case 4:
                if (snapshot.a()) {
                    int dbCoins = ((Long) snapshot.a.a.getValue()).intValue();
                    EventBus.getDefault().post(new IntHolder(dbCoins));
                } else {
                    RemoteConfigFetcher remoteConfig = RemoteConfigFetcher.get();
                    String configKey = "initial_free_coin";

                    TaskCompleteListener listener = new TaskCompleteListener(this,1);
                    remoteConfig.fetch(configKey, listener);
                }
                break;
        }
    }

    @Override
    public void b(bb.b_2 commit) {
        switch (type) {
            case 0:
                int snapshot = commit.a;
                break;
            case 1:
                snapshot = commit.a;
                break;
            case 2:
                snapshot = commit.a;
                HomeSyncCallback handler = OfficialPuzzleSuccessStore.gameHandler;
                if (handler != null) {
                    handler.viewModel.onlineUserCount.e(0);
                }
                break;
            case 3:
            default:
                snapshot = commit.a;
                RemoteConfigFetcher fetcher = RemoteConfigFetcher.get();
                break;
            case 4:
                snapshot = commit.a;
                Object[] emptyArray = new Object[0];

                ll.a_2.b(emptyArray);

                // The shared coin reference is dropped before the zero value is posted, so code
                // reading it after the event sees null.
                CoinSyncHelper.coinsRef = null;
                EventBus.getDefault().post(new IntHolder(0));
                break;
        }
    }
}
