/*
 * Turns one player's game state into the observable fields an opponent card binds to. They are
 * computed once, at construction, so the card does not follow later changes to that state.
 */
package app.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.game2048.data.model.MultiplayerPlayerGameState;

/**
 * One opponent card of the race: name, greatest tile, won (highlighted), out of the race (dimmed).
 */
public final class PlayerScoreState {
    public final ObservableBoolean winState = new ObservableBoolean(false);
    public final ObservableBoolean dimmedState = new ObservableBoolean(false);
    public final ObservableField<String> winsLabel = new ObservableField<>("");
    public final ObservableField<String> rankLabel = new ObservableField<>("");

    public PlayerScoreState(MultiplayerPlayerGameState state) {
        winState.set(state.gameState == MultiplayerPlayerGameState.GAME_STATE_WON);
        // Lost and disconnected players are both dimmed; any state other than these and won leaves
        // both flags false.
        dimmedState.set(state.gameState == MultiplayerPlayerGameState.GAME_STATE_LOST
                || state.gameState == MultiplayerPlayerGameState.GAME_STATE_DISCONNECTED);
        // A missing player gives an empty name instead of failing.
        winsLabel.set(state.player == null ? "" : state.player.displayName);
        rankLabel.set(String.valueOf(state.greatestTileValue));
    }
}
