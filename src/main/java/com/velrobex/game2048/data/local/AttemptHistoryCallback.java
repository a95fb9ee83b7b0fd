/*
 * Callback that receives an attempt-history map on success, or an error message.
 */
package com.velrobex.game2048.data.local;

import java.util.HashMap;

public interface AttemptHistoryCallback {
    void onSuccess(HashMap historyMap);
    void onError(String errorMessage);
}
