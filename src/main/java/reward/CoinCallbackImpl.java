package reward;

import app.holders.IntHolder;

import org.greenrobot.eventbus.EventBus;

import com.velrobex.game2048.data.local.CoinsCallback;

/** Posts the new coin balance once coins are added (kind 0 or 1: which read added them). */
public final class CoinCallbackImpl implements CoinsCallback {
    public final int kind;

    public CoinCallbackImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess2(int coins) {
        EventBus.getDefault().post(new IntHolder(coins));
    }

    @Override
    public void onError(String message) {
        ll.a_2.a(message);
    }
}
