package com.velrobex.game2048.data.local;

import loader.PuzzleListLoader;

/**
 * Hands the official puzzle page read from the Realtime Database to its loader.
 */
public final class PuzzleListValueListener implements bb.n_2 {
    public final PuzzleListLoader loader;
    public final int type;

    public PuzzleListValueListener(PuzzleListLoader loader, int type) {
        this.loader = loader;
        this.type = type;
    }

    @Override
    public void a(bb.a_2 snapshot) {
        loader.onLoaded(snapshot);
    }

    @Override
    public void b(bb.b_2 error) {
        loader.onError(error.b);
    }
}
