/*
 * Holds the state of one puzzle session for data binding: the target and moves-left texts, the
 * pricing and reward values copied from the activity, and the hint data. loadPuzzle must run
 * first, after the activity has set itself as navigator and created gameView. It reads the stored
 * hint progress, builds the hint messages, copies the puzzle onto the board and stores a mid-game
 * record. It then charges the ticket through a callable cloud function, closing the screen on
 * failure. spendCoinsForHint deducts coins for the next hint or offers ads, and claimReward
 * records the attempt at most once per session, throttled to one start per second.
 */
package com.velrobex.game2048.ui.unofficialpuzzle

import android.content.DialogInterface
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.base.BaseActivity
import com.google.firebase.functions.FirebaseFunctions
import com.velrobex.a2048.Grid
import com.velrobex.a2048.Tile
import com.velrobex.game2048.R
import com.velrobex.game2048.data.local.CoinSyncHelper
import com.velrobex.game2048.data.local.ErrorAwareCallback
import com.velrobex.game2048.data.model.Puzzle
import com.velrobex.game2048.data.model.PuzzleMidGameActivityRecord
import dagger.hilt.android.lifecycle.HiltViewModel
import services.GameServices as DataManager
import helper.PuzzleHelper
import app.base.ViewCallbackAdapter
import app.base.BaseGameActivity
import navigator.UnofficialPuzzleNavigator
import scheduler.SchedulerProvider
import app.support.SupportUtils
import app.util.helpers.AppUtils
import util.Preconditions
import app.base.BaseAppViewModel
import javax.inject.Inject

@HiltViewModel
class UnofficialPuzzleViewModel @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider?) : BaseAppViewModel<UnofficialPuzzleNavigator>(dataManager, schedulerProvider) {

    @JvmField val puzzleTargetText = ObservableField("")
    @JvmField val movesLeftText = ObservableField("")
    @JvmField val hintLoading = ObservableBoolean(false)
    @JvmField val gameLoading = ObservableBoolean(false)
    @JvmField val scoreCardBackground = ObservableInt(R.drawable.bg_score_card)
    @JvmField var puzzleTicketCost: Int = 0
    @JvmField var puzzleReward: Int = 0
    @JvmField var failedAttemptRewardIncrement: Int = 0
    @JvmField var creatorId: String? = null
    @JvmField var puzzle: Puzzle? = null
    @JvmField var puzzleId: String? = null
    @JvmField var usedHints: ArrayList<Int>? = null
    @JvmField var solutionHints: ArrayList<Int>? = null
    @JvmField var hintMessages: ArrayList<String>? = null
    @JvmField var failedAttemptCount: Int = 0
    @JvmField var actionInProgress: Boolean = false
    @JvmField var lastActionTime: Long = 0
    @JvmField var hintRecordCount: Int = 0
    @JvmField var hintCoinCost: Int = 0

    @JvmField val coinsUpdateCallback: (Int) -> Unit = { coins -> count.set(coins) }

    /**
     * A hint can be bought when count is at least hintCoinCost, so 20 coins against a cost of 20
     * is enough. The cost is passed negated, e.g. -20, to CoinSyncHelper.loadCoins with this view
     * model wrapped as the callback. Otherwise a confirm dialog shows the price and balance and
     * offers ads, and its listener calls onCancel on the navigator.
     */
    fun spendCoinsForHint() {
        val coins = count
        if (coins.get() >= hintCoinCost) {
            (navigator as BaseActivity<*, *>).showProgressDialog()
            CoinSyncHelper.loadCoins((dataManager as DataManager).getPlayerId(), hintCoinCost * -1, ViewCallbackAdapter(this, 4))
        } else {
            val puzzleGameActivity = navigator as BaseActivity<*, *>
            val dialogTitle = getString(R.string.puzzle_list_not_enough_coins_dialog_title)
            // trimIndent strips the shared indentation, so the two strings become two lines of one
            // message.
            val fullMessage = """
                    ${getStringWithArgs(R.string.puzzle_hint_not_enough_coins_dialog_message, hintCoinCost, coins.get())}
                    ${getString(R.string.puzzle_game_not_enough_coins_watch_ads)}
                    """.trimIndent()
            val positiveText = getString(R.string.puzzle_game_not_enough_coins_watch_ads_positive_button)
            val negativeText = getString(android.R.string.no)
            puzzleGameActivity.showConfirmDialog(dialogTitle, fullMessage, positiveText, negativeText, DialogInterface.OnClickListener { _, _ -> (navigator as BaseGameActivity<*, *>).onCancel() })
        }
    }

    /**
     * A movesLimit of 0 means no limit and shows ∞. Otherwise the text is the limit minus the
     * usedHints entries, so a limit of 10 with 2 entries shows 8. Both puzzle and usedHints must
     * be set, which loadPuzzle does before calling this.
     */
    fun updateMovesLeft() {
        if (puzzle!!.movesLimit == 0) {
            movesLeftText.set("\u221e")
        } else {
            movesLeftText.set("" + (puzzle!!.movesLimit - usedHints!!.size))
        }
    }

    fun loadPuzzle(puzzle: Puzzle?, puzzleId: String?) {
        val puzzleGameActivity = navigator as UnofficialPuzzleActivity
        if (puzzleGameActivity.loadingDialog != null && !puzzleGameActivity.loadingDialog!!.isShowing && !puzzleGameActivity.isFinishing) {
            puzzleGameActivity.loadingDialog!!.show()
        }
        this.puzzle = puzzle
        this.puzzleId = puzzleId
        actionInProgress = false
        val dataStoreManager = dataManager as DataManager
        // The number of hint parts already bought is stored per puzzle id, so reopening the same
        // puzzle keeps them.
        hintRecordCount = Preconditions.getInt(dataStoreManager.context, "puzzleHintRecordData_" + puzzleId)
        hintCoinCost = Preconditions.getInt(dataStoreManager.context, "puzzle_hint_coin_cost")
        usedHints = ArrayList()
        val parsedHints = SupportUtils.parseIntList(puzzle!!.solution)
        solutionHints = parsedHints
        // A puzzle with no solution hints builds no hintMessages and hides the hint item.
        if (parsedHints.isEmpty()) {
            (navigator as UnofficialPuzzleActivity).hintMenuItem?.isVisible = false
        } else {
            hintMessages = SupportUtils.buildHintChunks(dataStoreManager.context, parsedHints)
            // Here the item is revealed only when the failed attempts exceed the threshold.
            if (failedAttemptCount > PuzzleHelper.getNumberOfFailedAttemptsBeforeHint(dataStoreManager.context)) {
                (navigator as UnofficialPuzzleActivity).hintMenuItem?.isVisible = true
            }
        }
        puzzleTargetText.set("" + puzzle.targetTileMergeValue)
        updateMovesLeft()
        // The board gets a copy of the puzzle's tiles and its target, as on the official puzzle screen.
        val size = puzzle.puzzleGrid.field[0].size
        val grid = Grid(size, size)
        for (x in puzzle.puzzleGrid.field.indices) for (y in puzzle.puzzleGrid.field[0].indices)
            grid.field[x][y] = puzzle.puzzleGrid.field[x][y]?.let { Tile(x, y, it.value) }
        val board = puzzleGameActivity.gameView!!
        board.game.grid = grid
        board.game.targetValue = puzzle.targetTileMergeValue
        // reload picks up the new grid and target, and invalidate redraws the view.
        board.reload()
        board.invalidate()
        hintLoading.set(false)
        // A mid-game record for this puzzle id is stored before the charge is sent.
        Preconditions.putString(dataStoreManager.context, "PUZZLE_MID_GAME_ACTIVITY_RECORD_DATA", PuzzleMidGameActivityRecord(puzzleId).toJson())
        // The first attempt costs the ticket price from the intent. Any retry, with
        // failedAttemptCount of 1 or more, costs the increased price from PuzzleHelper instead.
        val puzzleTicketCostTemp = if (failedAttemptCount > 0) PuzzleHelper.increasedPuzzleTicketsCost(dataStoreManager.context) else puzzleTicketCost
        val playerId = dataStoreManager.getPlayerId()
        val puzzleCreatorId = creatorId
        val rewardForBuilder = Preconditions.getInt(dataStoreManager.context, "puzzle_game_coin_reward_for_builder")
        val callback: (Boolean) -> Unit = { success ->
            val activity = navigator as UnofficialPuzzleActivity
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
        // Calls the spendCoinForPuzzle callable function. continueWith reads task.result, which
        // throws when the call failed and so fails the continued task. The completion listener
        // then reports false, which closes the screen with an error.
        FirebaseFunctions.getInstance().getHttpsCallable("spendCoinForPuzzle").call(data)
            .continueWith { task -> task.result?.data }
            .addOnCompleteListener { task -> callback(task.isSuccessful) }
    }

    fun claimReward(rewarded: Boolean, errorAwareCallback: ErrorAwareCallback) {
        val currentTime = System.currentTimeMillis()
        val inProgress = actionInProgress
        // ignores repeated claims within one second
        if (!inProgress && currentTime - lastActionTime > 1000L) {
            // lastActionTime starts at 0, so the first claim passes. A second claim 500 ms later,
            // with the first still pending, does nothing and calls no callback.
            lastActionTime = currentTime
            (navigator as BaseActivity<*, *>).showProgressDialog()
            val dataStoreManager = dataManager as DataManager
            val puzzleGameCoinReward = Preconditions.getInt(dataStoreManager.context, "puzzle_game_coin_reward")
            ll.a_2.a()
            AppUtils.recordPuzzleAttempt(rewarded, dataStoreManager.getPlayerId(), Preconditions.getString(dataStoreManager.context, "playerName"), puzzleId!!, puzzleGameCoinReward, failedAttemptRewardIncrement) {
                // Once the attempt is recorded, actionInProgress stays true, so later claims skip
                // recording and report success at once through the else branch.
                actionInProgress = true
                errorAwareCallback.onSuccess()
            }
        } else if (inProgress) {
            errorAwareCallback.onSuccess()
        }
    }
}
