package com.velrobex.game2048.data.local;

import com.velrobex.game2048.data.model.PuzzleGame;

/**
 * 游戏数据加载回调
 */
public interface PuzzleGameCallback {

    /**
     * 游戏加载成功
     * @param game 加载的游戏对象，游戏不存在时为 null
     */
    void onSuccess(PuzzleGame game);

    /**
     * 游戏加载失败
     * @param errorMessage 错误信息
     */
    void onError(String errorMessage);
}
