/*
 * Holds one official puzzle entry: its name, creator, image reference, creation and promotion
 * times and the FirestorePuzzle it carries, plus UI-only state (attempt history, lock and solved
 * flags, a GameController) kept apart from the stored fields. Static helpers and toJson convert
 * single entries and lists to and from JSON through JsonMapper. getPuzzle turns the stored
 * FirestorePuzzle into a Puzzle through AppUtils. compareTo orders entries by promotion date,
 * earliest first, while getUniqueId and the date getters derive their values from creationDate.
 */
package com.velrobex.game2048.data.model;

import android.net.Uri;
import android.text.TextUtils;

import game.GameController;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.util.helpers.AppUtils;

import xb.Exclude;

import json.JsonMapper;

public class OfficialPuzzleGame implements Comparable<OfficialPuzzleGame> {

    private String puzzleName;
    private long promotionDate;
    private String creatorPlayerName;
    private String creatorPlayerId;
    private String imageUriString;
    private long creationDate;
    private FirestorePuzzle firestorePuzzle;

    // Not to be persisted
    @Exclude
    private PlayerPuzzleAttemptHistory playerPuzzleAttemptHistory;
    @Exclude
    private boolean isLocked; // Represents locked state to be shown in UI
    @Exclude
    private boolean isSolved; // Represents solved state to be shown in UI
    @Exclude
    private transient GameController mainViewDisplay;


    /**
     * The anonymous TypeToken subclass keeps the full generic type ArrayList<OfficialPuzzleGame>,
     * which erasure would otherwise reduce to a raw ArrayList; the mapper's result is then cast
     * back unchecked.
     */
    public static ArrayList<OfficialPuzzleGame> deserialiseToList(String jsonString) {
        JsonMapper jsonMapper = new JsonMapper();
        Type puzzleGameArrayList = new TypeToken<ArrayList<OfficialPuzzleGame>>() {
        }.getType();
        return (ArrayList<OfficialPuzzleGame>) jsonMapper.fromJson(jsonString, TypeToken.get(puzzleGameArrayList));
    }

    public static OfficialPuzzleGame fromJson(String jsonString) {
        JsonMapper jsonMapper = new JsonMapper();
        return jsonMapper.fromJson(OfficialPuzzleGame.class, jsonString);
    }

    /**
     * Hands the mapper the same captured list type that deserialiseToList uses, so the element
     * type travels with the list.
     */
    public static String serialiseList(ArrayList<OfficialPuzzleGame> puzzleGameArrayList) {
        JsonMapper jsonMapper = new JsonMapper();
        return jsonMapper.toJson(puzzleGameArrayList, new TypeToken<ArrayList<OfficialPuzzleGame>>() {
        }.getType());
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
     * Formats creationDate with the default locale and time zone: day without padding, abbreviated
     * month, four-digit year, then 12-hour time with seconds and an AM/PM marker. A new formatter
     * is built on every call.
     */
    @Exclude
    public String getDisplayDate() {
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy h:mm:ss a");
        return format.format(new Date(getCreationDate()));
    }

    public FirestorePuzzle getFirestorePuzzle() {
        return this.firestorePuzzle;
    }

    /**
     * Returns null when imageUriString is null or empty, since TextUtils.isEmpty covers both
     * cases; otherwise the string is parsed anew on each call.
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

    @Exclude
    public GameController getMainViewDisplay() {
        return mainViewDisplay;
    }

    @Exclude
    public PlayerPuzzleAttemptHistory getPlayerPuzzleAttemptHistory() {
        return playerPuzzleAttemptHistory;
    }

    public long getPromotionDate() {
        return promotionDate;
    }

    /**
     * Not stored: converted from firestorePuzzle through AppUtils.toPuzzle on every call.
     */
    @Exclude
    public Puzzle getPuzzle() {
        return AppUtils.toPuzzle(getFirestorePuzzle());
    }

    public String getPuzzleName() {
        return puzzleName;
    }

    /**
     * Same source, locale and time zone as getDisplayDate, but only the date part, without the
     * time.
     */
    @Exclude
    public String getShortDisplayDate() {
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy");
        return format.format(new Date(getCreationDate()));
    }

    /**
     * Adds the creator id's String hash (an int, widened to long and possibly negative) to
     * creationDate and returns the sum as decimal text. For example, creationDate 1000 and id "ab"
     * (hash 97*31+98 = 3105) give "4105". creatorPlayerId must be set, or hashCode throws
     * NullPointerException.
     */
    @Exclude
    public String getUniqueId() {
        long creatorPlayerIdSalt = getCreatorPlayerId().hashCode();
        return String.valueOf(getCreationDate() + creatorPlayerIdSalt);
    }

    @Exclude
    public boolean isLocked() {
        return isLocked;
    }

    @Exclude
    public boolean isSolved() {
        return isSolved;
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

    public void setImageUriString(String imageUriString) {
        this.imageUriString = imageUriString;
    }

    @Exclude
    public void setLocked(boolean lock) {
        isLocked = lock;
    }

    @Exclude
    public void setMainViewDisplay(GameController mainViewDisplay) {
        this.mainViewDisplay = mainViewDisplay;
    }

    @Exclude
    public void setPlayerPuzzleAttemptHistory(PlayerPuzzleAttemptHistory playerPuzzleAttemptHistory) {
        this.playerPuzzleAttemptHistory = playerPuzzleAttemptHistory;
    }

    public void setPromotionDate(long promotionDate) {
        this.promotionDate = promotionDate;
    }

    public void setPuzzleName(String puzzleName) {
        this.puzzleName = puzzleName;
    }

    @Exclude
    public void setSolved(boolean solved) {
        isSolved = solved;
    }

    public String toJson() {
        JsonMapper jsonMapper = new JsonMapper();
        return jsonMapper.toJson(this);
    }

    /**
     * Orders by promotionDate ascending, earliest first, using comparisons rather than subtracting
     * the longs, which could overflow once cast to int. Equal dates return 0, so a stable sort
     * such as Collections.sort keeps their prior order.
     */
    @Override
    public int compareTo(OfficialPuzzleGame puzzleGame) {
        if (this.promotionDate > puzzleGame.promotionDate) {
            return 1;
        } else if (this.promotionDate < puzzleGame.promotionDate) {
            return -1;
        }
        return 0;
    }
}
