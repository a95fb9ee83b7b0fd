/*
 * Describes one player's result in a game: who they are, the greatest tile reached, the score, a
 * game state code, an image reference and the Grid of tiles. The three constructors fill the same
 * fields and stamp timestamp with the current clock. They differ only in how the grid is obtained:
 * sized from a number, passed in, or rebuilt from a 2-D array of tile values. compareTo sorts
 * results best first, so a sorted list reads as a ranking.
 */
package com.velrobex.game2048.data.model;

import android.net.Uri;

import com.velrobex.a2048.Grid;
import com.velrobex.a2048.Tile;

public class PlayerScore implements Comparable<PlayerScore> {

    /**
     * State codes rise with outcome: lost 1, playing 2, won 3. compareTo depends on this order, so
     * any new code must keep it.
     */
    public static final int GAME_STATE_LOST = 1;
    public static final int GAME_STATE_PLAYING = 2;
    public static final int GAME_STATE_WON = 3;

    private String participantId;
    private String displayName;
    private long greatestTileValue;
    private long score;
    private long timestamp;
    private int gameState;
    private Grid grid;
    private String imageUrl;

    /**
     * Set by the constructors. imageUrl is a separate String, set only through setImageUrl and
     * never derived from this Uri.
     */
    private Uri imageUri;

    /**
     * Passes gridSize as both dimensions of a new Grid. timestamp is the construction time in
     * milliseconds.
     */
    public PlayerScore(String playerId, String displayName, long greatestTileValue, long score, int gameState, Uri imageUri, int gridSize) {
        this.participantId = playerId;
        this.displayName = displayName;
        this.greatestTileValue = greatestTileValue;
        this.score = score;
        this.imageUri = imageUri;
        this.gameState = gameState;
        this.timestamp = System.currentTimeMillis();
        this.grid = new Grid(gridSize, gridSize);
    }

    public PlayerScore(String playerId, String displayName, long greatestTileValue, long score, int gameState, Uri imageUri, Grid grid) {
        this.participantId = playerId;
        this.displayName = displayName;
        this.greatestTileValue = greatestTileValue;
        this.score = score;
        this.imageUri = imageUri;
        this.gameState = gameState;
        this.timestamp = System.currentTimeMillis();
        this.grid = grid;
    }

    /**
     * Grid width and height both come from tilesValue[0].length, so the array needs at least one
     * row and is treated as square. x walks rows and y columns, and only positive values become
     * tiles: {{0,2},{4,0}} gives a 2 by 2 grid with a 2 at (0,1) and a 4 at (1,0).
     */
    public PlayerScore(String playerId, String displayName, long greatestTileValue, long score, int gameState, Uri imageUri, int[][]tilesValue) {
        this.participantId = playerId;
        this.displayName = displayName;
        this.greatestTileValue = greatestTileValue;
        this.score = score;
        this.imageUri = imageUri;
        this.gameState = gameState;
        this.timestamp = System.currentTimeMillis();

        Grid grid = new Grid(tilesValue[0].length, tilesValue[0].length);
        // Iterate through tile values and add to grid
        for (int x = 0; x < tilesValue.length; x++) {
            for (int y = 0; y < tilesValue[0].length; y++) {
                int tileValue = tilesValue[x][y];
                if (tileValue > 0) {
                    grid.insertTile(new Tile(x, y, tileValue));
                }
            }
        }

        this.grid = grid;
    }

    /**
     * Sorts in descending order and returns 0 only when all three keys match. A won game with a
     * 512 tile ranks above a playing game with a 2048 tile, and between two won games with equal
     * tiles the larger score comes first.
     */
    @Override
    public int compareTo(PlayerScore o) {
        // Sort by game state > greatest tile value > score
        if (gameState < o.gameState) {
            return 1;
        } else if (gameState > o.gameState) {
            return -1;
        }

        if (greatestTileValue < o.greatestTileValue) {
            return 1;
        } else if (greatestTileValue > o.greatestTileValue) {
            return -1;
        }

        if (score < o.score) {
            return 1;
        } else if (score > o.score) {
            return -1;
        }

        return 0;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getGameState() {
        return gameState;
    }

    public long getGreatestTileValue() {
        return greatestTileValue;
    }

    public Grid getGrid() {
        return grid;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getParticipantId() {
        return participantId;
    }

    public long getScore() {
        return score;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setGameState(int gameState) {
        this.gameState = gameState;
    }

    public void setGreatestTileValue(long greatestTileValue) {
        this.greatestTileValue = greatestTileValue;
    }

    public void setGrid(Grid grid) {
        this.grid = grid;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
