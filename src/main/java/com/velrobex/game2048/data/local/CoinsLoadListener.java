/*
 * Reads the coins node once, adds delta, writes the sum back and hands completion to
 * CoinsBalanceListener; a read error goes straight to the callback.
 */
package com.velrobex.game2048.data.local;

public final class CoinsLoadListener implements bb.n_2 {

    public final int delta;
    public final bb.d_2 coinsRef;
    public final CoinsCallback callback;

    public CoinsLoadListener(int delta, bb.d_2 coinsRef, CoinsCallback callback) {
        this.delta = delta;
        this.coinsRef = coinsRef;
        this.callback = callback;
    }

    @Override
    public final void a(bb.a_2 snapshot) {
        // A missing node counts as 0, e.g. no value with delta 50 writes 50. A stored value must
        // be a Long.
        int currentCoins = (snapshot.a() ? ((Long) snapshot.a.a.getValue()).intValue() : 0) + delta;
        coinsRef.n(currentCoins).addOnCompleteListener(new CoinsBalanceListener(this, currentCoins));
    }

    @Override
    public final void b(bb.b_2 error) {
        callback.onError(error.b);
    }
}
