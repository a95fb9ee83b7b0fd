package com.velrobex.game2048.data.local;

/**
 * 完成回调
 */
public interface CompletionCallback {

    /**
     * 操作成功完成
     */
    void onSuccess();

    /**
     * 操作失败
     * @param errorMessage 错误信息
     */
    void onError(String errorMessage);
}
