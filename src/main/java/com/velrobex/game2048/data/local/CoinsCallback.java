/*
 * Receives the outcome of a coin update: the new total or an error message.
 */
package com.velrobex.game2048.data.local;

public interface CoinsCallback {
    void onSuccess2(int coins);

    void onError(String message);
}
