/*
 * Only a reached tile and game over change anything here. Both return early when the view model
 * has no player state. Each change they make is saved through savePlayerGameState.
 */
package app.base

import com.velrobex.a2048.Tile
import com.velrobex.game2048.data.model.MultiplayerPlayerGameState
import com.velrobex.game2048.ui.multiplayer.race2048game.Race2048GameViewModel
import game.GameEventListener

/**
 * The race board's listener: this player's greatest tile and state go to the game stage; reaching
 * the room's target wins, a board with no moves loses.
 */
class BoardListener(val viewModel: Race2048GameViewModel, val kind: Int) : GameEventListener {

    override fun onTileReached(value: Long) {
        val state = viewModel.playerGameState ?: return
        // Stored before the win check, so the saved state carries the new greatest tile either
        // way.
        state.greatestTileValue = value
        val target = viewModel.gameStage?.gameMode?.targetScore
        // With no stage, mode or target, nobody wins here. With a target of 2048, a value of 2048
        // wins and 1024 does not.
        if (target != null && value >= target) {
            state.gameState = MultiplayerPlayerGameState.GAME_STATE_WON
        }
        viewModel.savePlayerGameState()
    }

    override fun onGameOver(score: Long) {
        val state = viewModel.playerGameState ?: return
        // Only a game still playing turns to lost. A finished game keeps its state and is not
        // saved again.
        if (state.gameState == MultiplayerPlayerGameState.GAME_STATE_PLAYING) {
            state.gameState = MultiplayerPlayerGameState.GAME_STATE_LOST
            viewModel.savePlayerGameState()
        }
    }

    override fun onNewGame(score: Long) {}

    override fun onRestart(score: Long) {}

    override fun onScoreChanged(score: Long) {}

    override fun onHighScoreChanged(highScore: Long, isNewRecord: Boolean) {}

    override fun onScoreHighlight(highlighted: Boolean) {}

    override fun onMoveCompleted(direction: Int) {}

    override fun onTileChanged(x: Int, y: Int, tile: Tile?) {}

    override fun onTimeBonus() {}
}
