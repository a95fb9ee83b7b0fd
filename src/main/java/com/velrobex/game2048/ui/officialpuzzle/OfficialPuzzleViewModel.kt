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
import hint.HintRecordCallback
import navigation.OfficialPuzzleNavigator
import ph.j_2
import pk.o_2
import app.ui.base.BaseActivity
import java.util.ArrayList

class OfficialPuzzleViewModel(dataManager: GameServicesProvider,
                              dispatcher: o_2
                              ) : BaseAppViewModel<OfficialPuzzleNavigator>(dataManager, dispatcher) {

    var moves: ArrayList<Any>? = null
    var solutionSteps: ArrayList<Int>? = null
    var hintSteps: ArrayList<Any>? = null
    var isRequestPending = false
    var lastRequestTime: Long = 0
    var hintsUsed = 0
    var hintCoinCost = 0
    var puzzle: Puzzle? = null
    var puzzleUniqueId: String? = null
    var scratchCount = 0
    var scratchIndex = 0

    val targetValueText = ObservableField("")
    val movesLeftText = ObservableField("")
    val loadingVisible = ObservableBoolean(false)
    val hintButtonEnabled = ObservableBoolean(false)
    val backgroundResId = ObservableInt(R.drawable.bg_score_card)

    val clickHandler = ViewCallbackAdapter(this, 1)

    fun requestHint() {
        val currentCoins = count
        // A balance exactly equal to the hint cost is enough to buy a hint.
        if (currentCoins.get() >= hintCoinCost) {
            (view!! as BaseActivity).showProgressDialog()
            // The cost is passed negated, so the coin update takes the hint price off the balance.
            CoinSyncHelper.loadCoins((dataManager as GameServices).currentUserOrNull(), hintCoinCost * -1, ViewCallbackAdapter(this, 1))
        } else {
            val navigator = view!!
            val title = getString(R.string.puzzle_list_not_enough_coins_dialog_title)
            // Two lines: the cost against the current balance, then the offer to watch ads;
            // trimIndent strips the shared leading indent.
            val fullMessage = """
                    ${getString(R.string.puzzle_hint_not_enough_coins_dialog_message, hintCoinCost, currentCoins.get())}
                    ${getString(R.string.puzzle_game_not_enough_coins_watch_ads)}
                    """.trimIndent()
            val positiveText = getString(R.string.puzzle_game_not_enough_coins_watch_ads_positive_button)
            val negativeText = getString(android.R.string.no)
            (navigator as BaseActivity).showConfirmDialog(
                title,
                fullMessage,
                positiveText,
                negativeText,
                DialogActionListener(this, 3)
            )
        }
    }

    fun updateMovesLeft() {
        // A limit of 0 means unlimited moves. Otherwise the remainder is shown, e.g. a limit of 20
        // with 5 moves made gives "15".
        if (puzzle!!.movesLimit == 0) {
            movesLeftText.set("∞")
        } else {
            movesLeftText.set("" + (puzzle!!.movesLimit - moves!!.size))
        }
    }

    fun loadPuzzle(puzzle: Puzzle, uniqueId: String) {
        val activity = view!! as OfficialPuzzleActivity
        val loadingDialog = activity.loadingDialog
        // The dialog is shown only if it is not already up and the activity is not finishing; the
        // same checks guard the dismiss at the end.
        if (loadingDialog != null && !loadingDialog.isShowing && !activity.isFinishing) {
            activity.loadingDialog!!.show()
        }
        isRequestPending = false
        this.puzzle = puzzle
        this.puzzleUniqueId = uniqueId
        val services = dataManager as GameServices
        // Hint usage is stored per puzzle, keyed by its unique id, so counts do not carry over
        // between puzzles.
        hintsUsed = j_2.Y(services.appContext, "puzzleHintRecordData_$uniqueId")
        hintCoinCost = j_2.Y(services.appContext, "puzzle_hint_coin_cost")
        // A fresh move list on each load, so moves left starts again from the full limit.
        moves = ArrayList<Any>()
        val steps = f0_2.B(puzzle.solution)
        solutionSteps = steps
        // With no solution steps there is nothing to hint, so the hint menu item is hidden.
        if (steps.isEmpty()) {
            val menuItem = (view!! as OfficialPuzzleActivity).hintMenuItem
            menuItem?.setVisible(false)
        } else {
            hintSteps = f0_2.q(services.appContext, steps)
            val menuItem = (view!! as OfficialPuzzleActivity).hintMenuItem
            menuItem?.setVisible(true)
        }
        targetValueText.set("" + puzzle.targetTileMergeValue)
        updateMovesLeft()
        val boardActivity = view!! as OfficialPuzzleActivity
        // The board is built square, sized by the length of the first row.
        val num = puzzle.puzzleGrid.field[0].size
        val grid = Grid(num, num)
        // Each tile is copied into a new Tile with its row and column, so the game board does not
        // share tile objects with the puzzle.
        for (i2 in puzzle.puzzleGrid.field.indices) {
            for (i3 in puzzle.puzzleGrid.field[0].indices) {
                if (puzzle.puzzleGrid.field[i2][i3] == null) {
                    grid.field[i2][i3] = null
                } else {
                    grid.field[i2][i3] = Tile(i2, i3, puzzle.puzzleGrid.field[i2][i3].value)
                }
            }
        }
        // Grid and target must be set before reload and invalidate so the view draws the new
        // puzzle.
        boardActivity.gameView!!.game.grid = grid
        boardActivity.gameView!!.game.targetValue = puzzle.targetTileMergeValue
        boardActivity.gameView!!.reload()
        boardActivity.gameView!!.invalidate()
        val shownActivity = view!! as OfficialPuzzleActivity
        val shownDialog = shownActivity.loadingDialog
        if (shownDialog != null && shownDialog.isShowing && !shownActivity.isFinishing) {
            shownActivity.loadingDialog!!.dismiss()
        }
        backgroundResId.set(R.drawable.bg_score_card)
    }

    fun loadHintData(shouldRecord: Boolean, errorAwareCallback: ErrorAwareCallback) {
        // When nothing needs recording, the callback succeeds at once, with no debounce and no
        // dialog.
        if (!shouldRecord) {
            errorAwareCallback.onSuccess()
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Requests less than a second apart are ignored
        if (isRequestPending || currentTimeMillis - lastRequestTime <= 1000) {
            // A call made while a request is pending still reports success. A call within a second
            // of the last request returns without calling back at all.
            if (isRequestPending) {
                errorAwareCallback.onSuccess()
                return
            }
            return
        }
        // Only calls that go through are stamped, so ignored calls do not extend the quiet window.
        lastRequestTime = currentTimeMillis
        (view!! as BaseActivity).showProgressDialog()
        val services = dataManager as GameServices
        OfficialPuzzleSuccessStore.recordSuccess(services.appContext, services.currentUserOrNull(), puzzleUniqueId, HintRecordCallback(errorAwareCallback, this, shouldRecord))
    }
}
