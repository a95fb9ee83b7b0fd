package com.velrobex.game2048.ui.unofficialpuzzle

import android.content.DialogInterface
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.base.BaseActivity
import com.google.firebase.functions.FirebaseFunctions
import com.velrobex.game2048.R
import com.velrobex.game2048.data.local.CoinSyncHelper
import com.velrobex.game2048.data.local.ErrorAwareCallback
import com.velrobex.game2048.data.model.Puzzle
import com.velrobex.game2048.data.model.PuzzleMidGameActivityRecord
import dagger.hilt.android.lifecycle.HiltViewModel
import services.GameServices as DataManager
import datamanager.DataStoreManager
import helper.PuzzleHelper
import logging.Logger
import navigator.UnofficialPuzzleNavigator
import scheduler.SchedulerProvider
import app.support.SupportUtils
import sync.SyncHelper
import util.Preconditions
import app.base.BaseAppViewModel
import javax.inject.Inject

@HiltViewModel
class UnofficialPuzzleViewModel @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider?) : BaseAppViewModel<UnofficialPuzzleNavigator>(dataManager, schedulerProvider) {

    val puzzleTargetText = ObservableField("")
    val movesLeftText = ObservableField("")
    val hintLoading = ObservableBoolean(false)
    val gameLoading = ObservableBoolean(false)
    val scoreCardBackground = ObservableInt(R.drawable.bg_score_card)
    var puzzleTicketCost: Int = 0
    var puzzleReward: Int = 0
    var failedAttemptRewardIncrement: Int = 0
    var creatorId: String? = null
    var puzzle: Puzzle? = null
    var puzzleId: String? = null
    var usedHints: ArrayList<Int>? = null
    var solutionHints: ArrayList<Int>? = null
    var hintMessages: ArrayList<String>? = null
    var failedAttemptCount: Int = 0
    var actionInProgress: Boolean = false
    var lastActionTime: Long = 0
    var hintRecordCount: Int = 0
    var hintCoinCost: Int = 0

    val coinsUpdateCallback: (Int) -> Unit = { coins -> coinCount.set(coins) }

    fun spendCoinsForHint() {
        val coins = coinCount
        if (coins.get() >= hintCoinCost) {
            (view as BaseActivity<*>).showProgressDialog()
            CoinSyncHelper.loadCoins((dataManager as DataStoreManager).playerId(), hintCoinCost * -1) { newCoins -> coinCount.set(newCoins) }
        } else {
            val puzzleGameActivity = view as BaseActivity<*>
            val dialogTitle = getString(R.string.puzzle_list_not_enough_coins_dialog_title)
            val fullMessage = """
                    ${getFormattedString(R.string.puzzle_hint_not_enough_coins_dialog_message, hintCoinCost, coins.get())}
                    ${getString(R.string.puzzle_game_not_enough_coins_watch_ads)}
                    """.trimIndent()
            val positiveText = getString(R.string.puzzle_game_not_enough_coins_watch_ads_positive_button)
            val negativeText = getString(android.R.string.no)
            puzzleGameActivity.showConfirmDialog(dialogTitle, fullMessage, positiveText, negativeText, DialogInterface.OnClickListener { _, _ -> (view as BaseActivity<*>).showRewardedAd() })
        }
    }

    fun updateMovesLeft() {
        if (puzzle!!.movesLimit == 0) {
            movesLeftText.set("\u221e")
        } else {
            movesLeftText.set("" + (puzzle!!.movesLimit - usedHints!!.size))
        }
    }

    fun loadPuzzle(puzzle: Puzzle?, puzzleId: String?) {
        val puzzleGameActivity = view as UnofficialPuzzleActivity
        if (puzzleGameActivity.loadingDialog != null && !puzzleGameActivity.loadingDialog!!.isShowing && !puzzleGameActivity.isFinishing) {
            puzzleGameActivity.loadingDialog!!.show()
        }
        this.puzzle = puzzle
        this.puzzleId = puzzleId
        actionInProgress = false
        val dataStoreManager = dataManager as DataStoreManager
        hintRecordCount = Preconditions.getInt(dataStoreManager.context, "puzzleHintRecordData_" + puzzleId)
        hintCoinCost = Preconditions.getInt(dataStoreManager.context, "puzzle_hint_coin_cost")
        usedHints = ArrayList()
        val parsedHints = SupportUtils.parseIntList(puzzle!!.solution)
        solutionHints = parsedHints
        if (parsedHints.isEmpty()) {
            (view as UnofficialPuzzleActivity).hintMenuItem?.isVisible = false
        } else {
            hintMessages = SupportUtils.buildHintChunks(dataStoreManager.context, parsedHints)
            if (failedAttemptCount > PuzzleHelper.getNumberOfFailedAttemptsBeforeHint(dataStoreManager.context)) {
                (view as UnofficialPuzzleActivity).hintMenuItem?.isVisible = true
            }
        }
        puzzleTargetText.set("" + puzzle.targetTileMergeValue)
        updateMovesLeft()
        hintLoading.set(false)
        Preconditions.putString(dataStoreManager.context, "PUZZLE_MID_GAME_ACTIVITY_RECORD_DATA", PuzzleMidGameActivityRecord(puzzleId).toJson())
        val puzzleTicketCostTemp = if (failedAttemptCount > 0) PuzzleHelper.increasedPuzzleTicketsCost(dataStoreManager.context) else puzzleTicketCost
        val playerId = dataStoreManager.playerId()
        val puzzleCreatorId = creatorId
        val rewardForBuilder = Preconditions.getInt(dataStoreManager.context, "puzzle_game_coin_reward_for_builder")
        val callback: (Boolean) -> Unit = { success ->
            val activity = view as UnofficialPuzzleActivity
            activity.loadingDialog?.dismiss()
            if (!success) {
                activity.showMessageRes(R.string.error_occurred)
                activity.finish()
            }
        }
        val data = HashMap<String, Any?>()
        data["ticketCost"] = puzzleTicketCostTemp
        data["playerId"] = playerId
        data["puzzleRewardForBuilder"] = rewardForBuilder
        data["creatorId"] = puzzleCreatorId
        FirebaseFunctions.getInstance().getHttpsCallable("spendCoinForPuzzle").call(data)
            .continueWith { task -> task.result?.data }
            .addOnCompleteListener { task -> callback(task.isSuccessful) }
    }

    fun claimReward(rewarded: Boolean, errorAwareCallback: ErrorAwareCallback) {
        val currentTime = System.currentTimeMillis()
        val inProgress = actionInProgress
        // ignores repeated claims within one second
        if (!inProgress && currentTime - lastActionTime > 1000L) {
            lastActionTime = currentTime
            (view as BaseActivity<*>).showProgressDialog()
            val dataStoreManager = dataManager as DataStoreManager
            val puzzleGameCoinReward = Preconditions.getInt(dataStoreManager.context, "puzzle_game_coin_reward")
            Logger.log()
            SyncHelper.sync(rewarded, dataStoreManager.playerId(), Preconditions.getString(dataStoreManager.context, "playerName"), puzzleId, puzzleGameCoinReward, failedAttemptRewardIncrement) {
                actionInProgress = true
                errorAwareCallback.onSuccess()
            }
        } else if (inProgress) {
            errorAwareCallback.onSuccess()
        }
    }
}
