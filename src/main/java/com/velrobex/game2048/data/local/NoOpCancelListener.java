/*
 * Callback that discards the bb.b_2 error passed to it.
 */
package com.velrobex.game2048.data.local;

public final class NoOpCancelListener implements bb.c_2 {
    public NoOpCancelListener(int type) {}

    @Override
    public final void a(bb.b_2 error) {
        // Intentionally  left blank
    }
}
