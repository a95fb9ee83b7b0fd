package com.velrobex.game2048.data.local;

/**
 * Same methods as CompletionCallback, but a separate type, so one cannot be passed where the other
 * is expected.
 */
public interface ErrorAwareCallback {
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
