/*
 * Callback pair that reports an outcome as a success or failure message.
 */
package com.velrobex.game2048.data.local;

public interface MessageListener {
    void onSuccess(String message);
    void onFailure(String message);
}
