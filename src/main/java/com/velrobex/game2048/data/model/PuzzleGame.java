/*
 * Holds one puzzle entry: name, creator, image reference, creation time, promotion and deletion
 * flags, ticket cost, reward and fail-attempt reward increment, global success and fail counters,
 * and the FirestorePuzzle. Attempt history and a GameController ride along outside the stored
 * fields. Conversion covers only a single entry, through fromJson and toJson via JsonMapper.
 * compareTo ranks entries by creationDate, newest first, and the image, date and id getters derive
 * their values instead of storing them.
 */
package com.velrobex.game2048.data.model;

import android.net.Uri;
import android.text.TextUtils;

import game.GameController;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.helpers.AppUtils;

import xb.Exclude;

import json.JsonMapper;

public class PuzzleGame implements Comparable<PuzzleGame> {

    private String puzzleName;
    private long gameTicketCost;
    private long gameReward;
    private long gameFailedAttemptRewardIncrement;
    private long globalSuccessCount;
    private long globalFailCount;
    private String creatorPlayerName;
    private String creatorPlayerId;
    private boolean isPromoted;
    private String imageUriString;
    private boolean isDeleted;
    private long creationDate;
    private FirestorePuzzle firestorePuzzle;

    // Not to be persisted
    @Exclude
    private PlayerPuzzleAttemptHistory playerPuzzleAttemptHistory;
    @Exclude
    private transient GameController mainViewDisplay;


    /**
     * Parses one entry only; unlike OfficialPuzzleGame, there is no list helper here.
     */
    public static PuzzleGame fromJson(String jsonString) {
        JsonMapper jsonMapper = new JsonMapper();
        return jsonMapper.fromJson(PuzzleGame.class, jsonString);
    }

    public long getCreationDate() {
        return creationDate;
    }

    public String getCreatorPlayerId() {
        return creatorPlayerId;
    }

    public String getCreatorPlayerName() {
        return creatorPlayerName;
    }

    /**
     * Formats creationDate using the default locale and time zone: day, short month, year, then
     * 12-hour time with seconds and AM/PM. Each call creates its own SimpleDateFormat.
     */
    @Exclude
    public String getDisplayDate() {
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy h:mm:ss a");
        return format.format(new Date(getCreationDate()));
    }

    public FirestorePuzzle getFirestorePuzzle() {
        return this.firestorePuzzle;
    }

    public long getGameFailedAttemptRewardIncrement() {
        return gameFailedAttemptRewardIncrement;
    }

    public long getGameReward() {
        return gameReward;
    }

    public long getGameTicketCost() {
        return gameTicketCost;
    }

    public long getGlobalFailCount() {
        return globalFailCount;
    }

    public long getGlobalSuccessCount() {
        return globalSuccessCount;
    }

    /**
     * Yields null for a null or empty imageUriString, otherwise a freshly parsed Uri.
     */
    @Exclude
    public Uri getImageUri() {
        return !TextUtils.isEmpty(imageUriString) ?
                Uri.parse(imageUriString) :
                null;
    }

    public String getImageUriString() {
        return imageUriString;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public boolean getIsPromoted() {
        return isPromoted;
    }

    @Exclude
    public GameController getMainViewDisplay() {
        return mainViewDisplay;
    }

    @Exclude
    public PlayerPuzzleAttemptHistory getPlayerPuzzleAttemptHistory() {
        return playerPuzzleAttemptHistory;
    }

    /**
     * Computed on each call by passing firestorePuzzle to AppUtils.toPuzzle; nothing is cached.
     */
    @Exclude
    public Puzzle getPuzzle() {
        return AppUtils.toPuzzle(getFirestorePuzzle());
    }

    public String getPuzzleName() {
        return puzzleName;
    }

    /**
     * Date-only form of getDisplayDate, using the same creationDate and defaults.
     */
    @Exclude
    public String getShortDisplayDate() {
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy");
        return format.format(new Date(getCreationDate()));
    }

    /**
     * Returns creationDate plus the int hash of creatorPlayerId as a decimal string: creationDate
     * 500 with id "a" (hash 97) gives "597". A null creatorPlayerId makes hashCode throw
     * NullPointerException.
     */
    @Exclude
    public String getUniqueId() {
        long creatorPlayerIdSalt = getCreatorPlayerId().hashCode();
        return String.valueOf(getCreationDate() + creatorPlayerIdSalt);
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public void setCreatorPlayerId(String creatorPlayerId) {
        this.creatorPlayerId = creatorPlayerId;
    }

    public void setCreatorPlayerName(String creatorPlayerName) {
        this.creatorPlayerName = creatorPlayerName;
    }

    public void setFirestorePuzzle(FirestorePuzzle firestorePuzzle) {
        this.firestorePuzzle = firestorePuzzle;
    }

    public void setGameFailedAttemptRewardIncrement(long gameFailedAttemptRewardIncrement) {
        this.gameFailedAttemptRewardIncrement = gameFailedAttemptRewardIncrement;
    }

    public void setGameReward(long gameReward) {
        this.gameReward = gameReward;
    }

    public void setGameTicketCost(long gameTicketCost) {
        this.gameTicketCost = gameTicketCost;
    }

    public void setGlobalFailCount(long globalFailCount) {
        this.globalFailCount = globalFailCount;
    }

    public void setGlobalSuccessCount(long globalSuccessCount) {
        this.globalSuccessCount = globalSuccessCount;
    }

    public void setImageUriString(String imageUriString) {
        this.imageUriString = imageUriString;
    }

    public void setIsDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setIsPromoted(boolean promoted) {
        isPromoted = promoted;
    }

    @Exclude
    public void setMainViewDisplay(GameController mainViewDisplay) {
        this.mainViewDisplay = mainViewDisplay;
    }

    @Exclude
    public void setPlayerPuzzleAttemptHistory(PlayerPuzzleAttemptHistory playerPuzzleAttemptHistory) {
        this.playerPuzzleAttemptHistory = playerPuzzleAttemptHistory;
    }

    public void setPuzzleName(String puzzleName) {
        this.puzzleName = puzzleName;
    }

    public String toJson() {
        JsonMapper jsonMapper = new JsonMapper();
        return jsonMapper.toJson(this);
    }

    /**
     * Reverses creation order: a later creationDate returns -1, so it sorts first, putting 200
     * before 100. Direct comparisons avoid the overflow a long subtraction cast to int could
     * cause, and equal dates compare as 0.
     */
    @Override
    public int compareTo(PuzzleGame puzzleGame) {
        if (this.creationDate < puzzleGame.creationDate) {
            return 1;
        } else if (this.creationDate > puzzleGame.creationDate) {
            return -1;
        }
        return 0;
    }
}
