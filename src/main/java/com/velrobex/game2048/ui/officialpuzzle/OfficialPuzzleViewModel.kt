/*
 * Drives one official puzzle screen. loadPuzzle installs a Puzzle's grid and target in the
 * activity's game controller, resets the move list, reads the hint count and hint price, and
 * refreshes the bound texts. updateMovesLeft reads the puzzle and the move list, so loadPuzzle
 * must run before it or continueGame. requestHint either spends coins or offers a dialog, and
 * loadHintData hands a solved puzzle to OfficialPuzzleSuccessStore with a one-second throttle. The
 * navigator is cast to activity types throughout, so it must be set before any call.
 */
package com.velrobex.game2048.ui.officialpuzzle

import app.support.f0_2
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.base.BaseAppViewModel
import base.DialogActionListener
import app.base.ViewCallbackAdapter
import com.velrobex.a2048.Grid
import com.velrobex.a2048.Tile
import com.velrobex.game2048.R
import com.velrobex.game2048.data.local.CoinSyncHelper
import com.velrobex.game2048.data.local.ErrorAwareCallback
import com.velrobex.game2048.data.local.OfficialPuzzleSuccessStore
import com.velrobex.game2048.data.model.Puzzle
import services.GameServices
import services.GameServices as GameServicesProvider
import app.puzzle.CallbackHolder as HintRecordCallback
import app.puzzle.OfficialPuzzleNavigator
import ph.j_2
import scheduler.SchedulerProvider as o_2
import app.ui.base.BaseActivity
import java.util.ArrayList

class OfficialPuzzleViewModel(dataManager: GameServicesProvider,
                              dispatcher: o_2
                              ) : BaseAppViewModel<OfficialPuzzleNavigator>(dataManager, dispatcher) {

    /**
     * Only its size is read here, to count the moves made. Each loadPuzzle replaces it with an
     * empty list.
     */
    @JvmField
    var moves: ArrayList<Any>? = null
    /**
     * Built from the puzzle's solution. When it is empty, the hint menu item is hidden.
     */
    var solutionSteps: ArrayList<Int>? = null
    @JvmField
    var hintSteps: ArrayList<Any>? = null
    /**
     * Read by loadHintData. While true, a new call reports success at once without recording
     * again.
     */
    var isRequestPending = false
    /**
     * Time in milliseconds of the last recording loadHintData accepted. It sets the one-second
     * gap.
     */
    var lastRequestTime: Long = 0
    @JvmField
    var hintsUsed = 0
    @JvmField
    var hintCoinCost = 0
    @JvmField
    var puzzle: Puzzle? = null
    @JvmField
    var puzzleUniqueId: String? = null
    var boardSize = 0
    var pageNumber = 0
    var scratchCount = 0
    var scratchIndex = 0
    @JvmField
    var puzzleSubmitted = false

    @JvmField
    val targetValueText = ObservableField("")
    @JvmField
    val movesLeftText = ObservableField("")
    @JvmField
    val loadingVisible = ObservableBoolean(false)
    @JvmField
    val hintButtonEnabled = ObservableBoolean(false)
    @JvmField
    val backgroundResId = ObservableInt(R.drawable.bg_score_card)

    val clickHandler = ViewCallbackAdapter(this, 1)

    /**
     * Compares the coin balance with hintCoinCost. With 12 coins and a cost of 10, it shows
     * progress and asks CoinSyncHelper to apply -10 for the current user. With 7 coins against 10,
     * it opens a confirm dialog whose message shows both numbers and offers ads. The choice goes
     * to a DialogActionListener.
     */
    fun requestHint() {
        val currentCoins = count
        if (currentCoins.get() >= hintCoinCost) {
            (navigator!! as BaseActivity<*, *>).showProgressDialog()
            CoinSyncHelper.loadCoins((dataManager as GameServices).currentUserOrNull(), hintCoinCost * -1, ViewCallbackAdapter(this, 1))
        } else {
            val navigator = navigator!!
            val title = getString(R.string.puzzle_list_not_enough_coins_dialog_title)
            val fullMessage = """
                    ${getStringWithArgs(R.string.puzzle_hint_not_enough_coins_dialog_message, hintCoinCost, currentCoins.get())}
                    ${getString(R.string.puzzle_game_not_enough_coins_watch_ads)}
                    """.trimIndent()
            val positiveText = getString(R.string.puzzle_game_not_enough_coins_watch_ads_positive_button)
            val negativeText = getString(android.R.string.no)
            (navigator as BaseActivity<*, *>).showConfirmDialog(
                title,
                fullMessage,
                positiveText,
                negativeText,
                DialogActionListener(this, 3)
            )
        }
    }

    /**
     * A limit of 0 means unlimited and shows "∞". Otherwise the text is limit minus moves made: a
     * limit of 20 with 5 moves shows "15".
     */
    fun updateMovesLeft() {
        if (puzzle!!.movesLimit == 0) {
            movesLeftText.set("∞")
        } else {
            movesLeftText.set("" + (puzzle!!.movesLimit - moves!!.size))
        }
    }

    fun continueGame() {
        updateMovesLeft()
    }

    /**
     * The puzzle, id, counters and move list are set before updateMovesLeft reads them. The grid
     * is installed before reload and invalidate draw it. The loading dialog is shown only if it
     * exists, is hidden and the activity is not finishing. It is dismissed at the end under the
     * mirror condition.
     */
    fun loadPuzzle(puzzle: Puzzle, uniqueId: String?) {
        val activity = navigator!! as OfficialPuzzleActivity
        val loadingDialog = activity.loadingDialog
        if (loadingDialog != null && !loadingDialog.isShowing && !activity.isFinishing) {
            activity.loadingDialog!!.show()
        }
        isRequestPending = false
        this.puzzle = puzzle
        this.puzzleUniqueId = uniqueId
        val services = dataManager as GameServices
        hintsUsed = j_2.Y(services.context, "puzzleHintRecordData_$uniqueId")
        hintCoinCost = j_2.Y(services.context, "puzzle_hint_coin_cost")
        moves = ArrayList<Any>()
        val steps = f0_2.B(puzzle.solution)
        solutionSteps = steps
        if (steps.isEmpty()) {
            val menuItem = (navigator!! as OfficialPuzzleActivity).hintMenuItem
            menuItem?.setVisible(false)
        } else {
            hintSteps = f0_2.q(services.context, steps)
            val menuItem = (navigator!! as OfficialPuzzleActivity).hintMenuItem
            menuItem?.setVisible(true)
        }
        targetValueText.set("" + puzzle.targetTileMergeValue)
        updateMovesLeft()
        val boardActivity = navigator!! as OfficialPuzzleActivity
        // The side comes from the width of row 0, so the puzzle grid must be square: a 4-wide row
        // 0 gives a 4x4 Grid.
        val num = puzzle.puzzleGrid.field[0].size
        val grid = Grid(num, num)
        for (i2 in puzzle.puzzleGrid.field.indices) {
            for (i3 in puzzle.puzzleGrid.field[0].indices) {
                if (puzzle.puzzleGrid.field[i2][i3] == null) {
                    grid.field[i2][i3] = null
                } else {
                    // Each non-empty cell becomes a new Tile with its row, column and value. Empty
                    // cells stay null.
                    grid.field[i2][i3] = Tile(i2, i3, puzzle.puzzleGrid.field[i2][i3].value)
                }
            }
        }
        boardActivity.gameController!!.game.grid = grid
        boardActivity.gameController!!.game.targetValue = puzzle.targetTileMergeValue
        boardActivity.gameController!!.reload()
        boardActivity.gameController!!.invalidate()
        val shownActivity = navigator!! as OfficialPuzzleActivity
        val shownDialog = shownActivity.loadingDialog
        if (shownDialog != null && shownDialog.isShowing && !shownActivity.isFinishing) {
            shownActivity.loadingDialog!!.dismiss()
        }
        backgroundResId.set(R.drawable.bg_score_card)
    }

    /**
     * If shouldRecord is false, the callback succeeds at once and nothing is stored. A call made
     * while a request is pending also succeeds at once. A call within 1000 ms of the last accepted
     * one returns without calling back, for example last at 5000 and now 5800. An accepted call
     * stamps the time, shows progress and passes the unique id to recordSuccess.
     */
    fun loadHintData(shouldRecord: Boolean, errorAwareCallback: ErrorAwareCallback) {
        if (!shouldRecord) {
            errorAwareCallback.onSuccess()
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Requests less than a second apart are ignored
        if (isRequestPending || currentTimeMillis - lastRequestTime <= 1000) {
            if (isRequestPending) {
                errorAwareCallback.onSuccess()
                return
            }
            return
        }
        lastRequestTime = currentTimeMillis
        (navigator!! as BaseActivity<*, *>).showProgressDialog()
        val services = dataManager as GameServices
        OfficialPuzzleSuccessStore.recordSuccess(services.context, services.currentUserOrNull(), puzzleUniqueId, HintRecordCallback(errorAwareCallback, this, shouldRecord))
    }
}
