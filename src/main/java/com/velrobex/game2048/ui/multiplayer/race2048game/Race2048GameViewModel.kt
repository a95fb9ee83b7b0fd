/*
 * Holds the state of one race and keeps it in step with the database. subscribeToGameStage can
 * enrol this player's state and then listens to the stage, keeping the reference and listener as a
 * pair. leaveGame uses that pair to stop listening, marks the player as left and saves.
 * savePlayerGameState writes this player's state with a timestamp, but only while
 * observableLoading is true. onGameStageChanged refreshes the opponents and, on the first winner,
 * saves once more before clearing that flag, which stops further saves.
 */
package com.velrobex.game2048.ui.multiplayer.race2048game

import app.base.BaseAppViewModel
import app.base.BoardListener
import android.app.Activity
import android.content.Intent
import android.util.Pair
import androidx.databinding.ObservableBoolean
import androidx.databinding.k_2
import androidx.databinding.l_2
import bb.d_2
import bb.f_2
import bb.j_2
import bb.n_2
import com.velrobex.game2048.R
import com.velrobex.game2048.data.local.ResultHandler as SaveCompletionListener
import com.velrobex.game2048.data.local.ListenerAttacher as SubscribeCompletionListener
import com.velrobex.game2048.data.model.MultiplayerGameStage
import com.velrobex.game2048.data.model.MultiplayerPlayerGameState
import j2.u_2
import java.util.HashMap
import race.Race2048GameNavigator
import race.RaceViewModelHolder as StageCallback
import scheduler.SchedulerProvider as o_2
import app.util.helpers.AppUtils
import services.GameServices as AppDataManager
import services.GameServices as DataManager

class Race2048GameViewModel(
    dataManager: DataManager,
    dispatcher: o_2?
) : BaseAppViewModel<Race2048GameNavigator>(dataManager, dispatcher) {
    //<editor-fold desc="Variables">
    var exitRequested: Boolean = false
    /**
     * Set on both error paths of subscribeToGameStage, then recomputed at its end from whether a
     * listener pair was stored.
     */
    @JvmField var hasSubscribeError = false
    /**
     * Set when savePlayerGameState finds no network connection.
     */
    @JvmField var pendingSaveFailed = false
    var currentPlayerId: String? = null
    var roomId: String? = null
    var boardListener: BoardListener? = null
    /**
     * The stage reference and its listener from subscribeToGameStage; null when subscribing
     * failed.
     */
    var stageListenerPair: Pair<*, *>? = null
    @JvmField var gameStage: MultiplayerGameStage? = null
    @JvmField var playerGameState: MultiplayerPlayerGameState? = null
    /**
     * Refilled by onGameStageChanged with every player state except the current player's.
     */
    @JvmField val observableFieldHolder: k_2 = k_2()
    val observableErrorText: l_2<String> = l_2("")
    @JvmField val observableLoading: ObservableBoolean = ObservableBoolean(false)
    /**
     * subscribeToGameStage reads its viewModel to apply the error state.
     */
    val stageCallback: StageCallback = StageCallback(this)

    //</editor-fold>
    //<editor-fold desc="Public functions">
    fun subscribeToGameStage(
        initialPlayerGameState: MultiplayerPlayerGameState?,
        stageId: String?
    ) {
        hasSubscribeError = false
        val c = (dataManager as AppDataManager).context
        val callback = stageCallback
        // An empty id takes the error path without any network work; a null id does not equal ""
        // and goes on to the network check.
        stageListenerPair = if (stageId == "") {
            c.getString(R.string.error_592)
            val viewModel = callback.viewModel
            // The error state is applied only while isLoading is true.
            if (viewModel.loadingVisible.get()) {
                viewModel.setLoadingVisible(false)
                viewModel.setErrorVisible(true)
                viewModel.hasSubscribeError = true
            }
            null
        } else if (AppUtils.isNetworkConnected(c)) {
            val stageRef = f_2.b().c()
                .j("multiplayerMode")
                .j("gameStage").j(stageId)
            stageRef.h()

            //Setup snapshot listener.
            val valueEventListener = j_2(2, stageId, callback)
            //Enroll player if player game state is specified.
            if (initialPlayerGameState == null) {
                // With no player state to enrol, the listener is attached at once.
                stageRef.d(valueEventListener)
            } else {
                val playerStatesRef = stageRef.j("playerGameStates")
                val map = HashMap<String?, Any?>()
                // One entry keyed by the player's id, so only this player's slot under
                // playerGameStates is written.
                map[initialPlayerGameState.player.playerId] = initialPlayerGameState.toHashMap()
                // The stage reference and listener are handed to SubscribeCompletionListener
                // together with this write.
                playerStatesRef.p(map, SubscribeCompletionListener(stageRef, valueEventListener))
            }
            // Stored so leaveGame can pass the same listener back to the same reference.
            Pair(stageRef, valueEventListener)
        } else {
            c.getString(R.string.network_error_operation_failed)
            val viewModel = callback.viewModel
            if (viewModel.loadingVisible.get()) {
                viewModel.setLoadingVisible(false)
                viewModel.setErrorVisible(true)
                viewModel.hasSubscribeError = true
            }
            null
        }
        // Overrides what the error paths set: the flag ends up true exactly when no pair was
        // stored, whether or not the loading view was visible.
        hasSubscribeError = stageListenerPair == null
    }

    fun leaveGame() {
        if (stageListenerPair != null) {
            // The casts rely on the pair holding the reference and listener built in
            // subscribeToGameStage.
            val ref: u_2 = stageListenerPair!!.first as d_2
            ref.i(stageListenerPair!!.second as n_2)
        }

        //Commit leave game command
        playerGameState!!.gameState = -1
        // savePlayerGameState skips the write once observableLoading is false, as it is after a
        // winner was handled.
        savePlayerGameState()
        val activity: Activity = navigator as Race2048GameActivity
        val intent = Intent()
        // Tells the screen that started this one to go on to the lobby.
        intent.putExtra("DIRECT_TO_LOBBY", true)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    fun savePlayerGameState() {
        //Writing to the database.
        if (observableLoading.get()) {
            val c = (dataManager as AppDataManager).context
            val currentPlayerState = playerGameState
            val stageId = roomId
            val playerId = currentPlayerId
            val saveStateCallback = StageCallback(this)
            if (AppUtils.isNetworkConnected(c)) {
                // Only the state belonging to currentPlayerId is written; a state for another
                // player is dropped without notice.
                if (currentPlayerState!!.player.playerId == playerId) {
                    val stageRef = f_2.b().c().j("multiplayerMode")
                        .j("gameStage").j(stageId)
                    val map = HashMap<String?, Any?>()
                    // For player id p1 the key becomes "playerGameStates/p1", so a single call
                    // updates that entry and lastUpdatedTimestamp together.
                    map[String.format("%s/%s", "playerGameStates", currentPlayerState.player.playerId)] =
                        currentPlayerState.toHashMap()
                    map["lastUpdatedTimestamp"] = System.currentTimeMillis()
                    stageRef.p(map, SaveCompletionListener(saveStateCallback, 1))
                }
            } else {
                c.getString(R.string.network_error_operation_failed)
                pendingSaveFailed = true
            }
        }
    }
    //</editor-fold>

    @JvmField val opponentLeft: ObservableBoolean = ObservableBoolean(false)

    /**
     * A new stage from the database: the opponents go to the list; once the stage has a winner the
     * race ends (this player's state is written first when the stage makes it the winner).
     */
    fun onGameStageChanged(stage: MultiplayerGameStage) {
        gameStage = stage
        observableFieldHolder.clear()
        observableFieldHolder.addAll(stage.playerGameStates.filter { it.player.playerId != currentPlayerId })
        val winner = stage.getGameWinner() ?: return
        // Winner handling runs once: observableLoading is cleared below, so later stages with a
        // winner return here.
        if (!observableLoading.get()) return
        val own = playerGameState
        // The save must come before observableLoading is cleared, because savePlayerGameState does
        // nothing once it is false.
        if (own != null && winner.player.playerId == own.player.playerId && own.gameState != winner.gameState) {
            own.gameState = winner.gameState
            savePlayerGameState()
        }
        observableLoading.set(false)
        exitRequested = true
        // True when every other player is disconnected: with winner A and player B disconnected it
        // is true; if B is in any other state it is false.
        opponentLeft.set(stage.playerGameStates.all {
            it.player.playerId == winner.player.playerId ||
                it.gameState == MultiplayerPlayerGameState.GAME_STATE_DISCONNECTED
        })
        (navigator as Race2048GameActivity?)?.showWinner(winner)
    }
}
