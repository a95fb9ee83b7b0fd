/*
 * Holds one player's profile as plain fields with getters and setters: display name, id, separate
 * high scores for solo, fun and time-attack modes, the time of the last lucky spin, and a coin
 * balance. No method checks or links these values.
 */
package com.velrobex.game2048.data.model;

public class PlayerInfo {

    private String displayName;
    private long soloGameHighScore;
    private long funGameHighScore;
    private long timeAttackHighScore;
    private String playerId;
    private long lastLuckySpinTime;
    /**
     * Starts at -1 rather than 0, so until setCoins runs, getCoins reports -1, which can be told
     * apart from a real balance of zero.
     */
    private long coins = -1L;

    public long getCoins() {
        return coins;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getFunGameHighScore() {
        return funGameHighScore;
    }

    public long getLastLuckySpinTime() {
        return lastLuckySpinTime;
    }

    public String getPlayerId() {
        return playerId;
    }

    public long getSoloGameHighScore() {
        return soloGameHighScore;
    }

    public long getTimeAttackHighScore() {
        return timeAttackHighScore;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFunGameHighScore(long funGameHighScore) {
        this.funGameHighScore = funGameHighScore;
    }

    public void setLastLuckySpinTime(long lastLuckySpinTime) {
        this.lastLuckySpinTime = lastLuckySpinTime;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setSoloGameHighScore(long soloGameHighScore) {
        this.soloGameHighScore = soloGameHighScore;
    }

    public void setTimeAttackHighScore(long timeAttackHighScore) {
        this.timeAttackHighScore = timeAttackHighScore;
    }
}
