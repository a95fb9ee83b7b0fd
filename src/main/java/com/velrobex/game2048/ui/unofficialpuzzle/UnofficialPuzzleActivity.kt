/*
 * Runs one play session of a puzzle that arrives as JSON in the intent extras, along with its id,
 * creator id, ticket cost and reward values. onCreate parses the puzzle and builds a
 * GameController sized to its grid. It then copies the pricing values into the view model and
 * calls loadPuzzle, which fills the board and charges the ticket. The activity serves as the view
 * model's navigator, so the navigator, the loading dialog and gameView must all exist before that
 * call. The hint menu item and the hint dialog are driven by the view model's hint state, and
 * leaving through back claims the attempt before the screen finishes.
 */
package com.velrobex.game2048.ui.unofficialpuzzle

import account.SignOutCallback as SignOutInfo
import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.velrobex.game2048.MyApplication
import app.injection.HiltBaseActivity
import app.binding.UnofficialPuzzleBinding
import app.base.ViewCallbackAdapter
import app.ui.base.BaseActivity
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialCommunityIcons
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.auth.YunoUser
import com.velrobex.game2048.R
import com.velrobex.game2048.data.local.ErrorAwareCallback
import com.velrobex.game2048.data.model.Puzzle
import com.velrobex.game2048.ui.widget.CoinsCountView
import dagger.hilt.android.AndroidEntryPoint
import services.GameServices
import androidx.appcompat.app.AlertDialog.Builder as m_2
import androidx.appcompat.app.AlertDialog as n_2
import game.GameController
import helper.PuzzleHelper
import navigator.UnofficialPuzzleNavigator

@AndroidEntryPoint
class UnofficialPuzzleActivity : HiltBaseActivity<UnofficialPuzzleBinding, UnofficialPuzzleViewModel>(13), UnofficialPuzzleNavigator {

    override fun getScreenName(): String = "UnofficialPuzzleActivity"

    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int = R.layout.activity_puzzle_unofficial

    val viewModel: UnofficialPuzzleViewModel by viewModels()

    override fun createViewModel() = viewModel

    /**
     * Read from the intent extras in onCreate, where a missing key reads as 0 through
     * Bundle.getInt, and copied onto the view model before loadPuzzle runs.
     */
    var puzzleTicketCost: Int = 0
    var puzzleReward: Int = 0
    var puzzleFailedAttemptRewardIncrement: Int = 0
    var creatorId: String? = null
    var puzzleId: String? = null
    var hintDialog: n_2? = null

    @JvmField
    var loadingDialog: ProgressDialog? = null
    @JvmField
    var gameView: GameController? = null
    var gameContainer: FrameLayout? = null
    var puzzle: Puzzle? = null
    var hintMenuItem: MenuItem? = null
    /**
     * When true, finishIfRequested closes the screen, and onInterstitialClosed runs that check so
     * the close can wait until an interstitial has been dismissed.
     */
    var finishRequested = false

    override fun onStarted() {
        super.onStarted()
    }

    /**
     * A non-null user keeps the session and clears the view model's user data, while a null user
     * shows an error and closes the puzzle.
     */
    override fun onUserChanged(user: YunoUser?) {
        super.onUserChanged(user)
        if (user != null) {
            viewModel.clearUserData()
        } else {
            showMessageRes(R.string.error_occurred)
            finish()
        }
    }

    override fun signOut(info: SignOutInfo?) {
        super.signOut(null)
    }

    override fun onInterstitialClosed() = finishIfRequested()

    override fun finishIfRequested() {
        if (finishRequested) {
            finish()
        }
    }

    /**
     * Back first claims the attempt with rewarded = false and finishes once the claim reports
     * back, on success or on error, so leaving is recorded as an unrewarded attempt.
     */
    override fun onBackPressed() {
        showProgressDialog()
        viewModel.claimReward(rewarded = false, errorAwareCallback = object : ErrorAwareCallback {
            override fun onSuccess() {
                finish()
            }

            override fun onError(errorMessage: String) {
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadPuzzle casts navigator to this activity and uses its loadingDialog and gameView, so
        // this assignment has to come before that call.
        viewModel.navigator = this

        val highScore = findViewById<TextView>(R.id.text_view_high_score)
        val target = findViewById<TextView>(R.id.text_view_target)
        val movesLeft = findViewById<TextView>(R.id.text_view_moves_left)
        val restart = findViewById<IconTextView>(R.id.icon_text_view_restart)
        val layout = findViewById<LinearLayout>(R.id.linear_layout_target_number)
        coinsCountView = findViewById<CoinsCountView>(R.id.square_coins_count_view)

        // Created here, shown by loadPuzzle, and dismissed when the ticket charge completes.
        loadingDialog = ProgressDialog(currentActivity).apply {
            setTitle(R.string.puzzle_game_loading_dialog_title)
        }
        loadingDialog!!.setMessage(getString(R.string.puzzle_game_loading_dialog_message))

        var puzzleGameData = ""
        var puzzleFailedAttemptCount = 0
        intent.extras?.let {
            val intentPuzzle = it.getString("puzzleGameData")
            if (intentPuzzle != null) {
                puzzleGameData = intentPuzzle
            }
            puzzleId = it.getString("puzzleId")
            creatorId = it.getString("creatorId")
            puzzleTicketCost = it.getInt("puzzleTicketCost")
            puzzleReward = it.getInt("puzzleReward")
            puzzleFailedAttemptRewardIncrement = it.getInt("puzzleFailedAttemptRewardIncrement")
            puzzleFailedAttemptCount = it.getInt("puzzleFailedAttemptCount")
        }

        // Without puzzle JSON there is nothing to play, so the screen closes before any view model
        // setup or charge happens.
        if (TextUtils.isEmpty(puzzleGameData)) {
            showMessageRes(R.string.error_occurred)
            finish()
            return
        } else {
            puzzle = Puzzle.fromJson(puzzleGameData)
        }

        val coinsUpdateCallback = viewModel.coinsUpdateCallback
        // the grid size is the length of the first row of the puzzle grid
        val puzzleTileCounts = puzzle?.puzzleGrid?.field?.firstOrNull()?.size
        // Falls back to 1 when the puzzle has no rows; a 4x4 field gives 4.
        val puzzleGridSize: Int = puzzleTileCounts ?: 1
        // The board must exist before loadPuzzle, which writes the puzzle tiles into gameView.game
        // and reloads it.
        gameView = GameController(this, ViewCallbackAdapter(viewModel, 4), false, false, false, true, puzzleGridSize)

        viewModel.creatorId = creatorId
        viewModel.puzzleTicketCost = puzzleTicketCost
        viewModel.puzzleReward = puzzleReward
        viewModel.failedAttemptRewardIncrement = puzzleFailedAttemptRewardIncrement
        viewModel.failedAttemptCount = puzzleFailedAttemptCount

        // Fills the board, prepares the hints and starts the ticket charge; the board view is
        // attached to the layout only after this call.
        viewModel.loadPuzzle(puzzle, puzzleId)

        gameContainer = findViewById<View>(R.id.frame_layout) as FrameLayout
        gameContainer!!.addView(gameView)

        BaseActivity.logScreenView(currentActivity!!, "Unofficial Puzzle Game Screen")

        // the ad unit ids require the application context to be set
        MyApplication.appContext!!
        setInterstitialAdUnit(getString(R.string.puzzle_mode_unofficial_interstitial_ad_unit_id))
        MyApplication.appContext!!
        loadRewardedAd(getString(R.string.puzzle_mode_unofficial_rewarded_ad_unit_id), authListener)

        supportActionBar!!.setTitle(R.string.puzzle_unofficial_game_title)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_puzzle, menu)
        hintMenuItem = menu.findItem(R.id.menu_hint)
        hintMenuItem!!.icon = IconDrawable(currentActivity, MaterialCommunityIcons.mdi_lightbulb_outline).actionBarSize().color(Color.WHITE)

        val model = viewModel
        val solutionHints = model.solutionHints
        // The hint item shows only when the puzzle has solution hints and the failed attempts
        // reach the threshold. With a threshold of 3, a count of 3 shows it and a count of 2 hides
        // it.
        if (solutionHints != null && !solutionHints.isEmpty() && model.failedAttemptCount >= PuzzleHelper.getNumberOfFailedAttemptsBeforeHint((model.dataManager as GameServices).context)) {
            (model.navigator as UnofficialPuzzleActivity).hintMenuItem?.isVisible = true
        } else {
            (model.navigator as UnofficialPuzzleActivity).hintMenuItem?.isVisible = false
        }

        return true
    }

    override fun onDestroy() {
        // Dismissing both dialogs here keeps their windows from outliving the destroyed activity.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        dismissHintDialog()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // D-pad keys map to move directions 0 up, 1 right, 2 down and 3 left. The menu key is
            // consumed, and every other key goes to the default handling.
            KeyEvent.KEYCODE_DPAD_UP -> gameView!!.game.move(0)
            KeyEvent.KEYCODE_DPAD_RIGHT -> gameView!!.game.move(1)
            KeyEvent.KEYCODE_DPAD_DOWN -> gameView!!.game.move(2)
            KeyEvent.KEYCODE_DPAD_LEFT -> gameView!!.game.move(3)
            KeyEvent.KEYCODE_MENU -> {
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any open hint dialog is closed first, and a fresh one is built from the view model's
        // current record count and hint price.
        if (item.itemId == hintMenuItem!!.itemId) {
            val model = viewModel
            (model.navigator as UnofficialPuzzleActivity).dismissHintDialog()
            val hintRecordCount = model.hintRecordCount
            val hintCoinCost = model.hintCoinCost
            (model.navigator as UnofficialPuzzleActivity).showHintDialog(model.hintMessages!!, hintRecordCount, hintCoinCost)
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        clearKeepScreenOn()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Dismisses the dialog only while it is still showing and the activity is not finishing.
     */
    fun dismissHintDialog() {
        if (hintDialog != null) {
            if (hintDialog!!.isShowing && !isFinishing) {
                hintDialog!!.dismiss()
            }
        }
    }

    /**
     * Chooses one of three dialogs from hintRecordCount. A count of 0 offers to buy the first hint
     * for hintCoinCost. A count below the number of messages shows the part already bought and
     * offers the next one. Any other count shows the last message as the full solution with only
     * an OK button. With three messages, counts 1 and 2 show messages[0] and messages[1], and
     * count 3 shows messages[2].
     */
    fun showHintDialog(hintMessages: ArrayList<String>, hintRecordCount: Int, hintCoinCost: Int) {
        val dialog = m_2(currentActivity!!)
        if (hintRecordCount == 0) {
            dialog.setTitle(R.string.puzzle_hint_dialog_title)
            dialog.setMessage(getString(R.string.puzzle_hint_dialog_message, hintCoinCost))
            dialog.setPositiveButton(R.string.yes) { _, _ -> viewModel.spendCoinsForHint() }
            dialog.setNegativeButton(R.string.no, null)
        } else if (hintMessages.size > hintRecordCount) {
            when (hintRecordCount) {
                1 -> {
                    dialog.setTitle(R.string.puzzle_hint_dialog_title_part_1)
                    dialog.setMessage(hintMessages[0])
                }
                2 -> {
                    dialog.setTitle(R.string.puzzle_hint_dialog_title_part_2)
                    if (hintMessages.size >= 2) {
                        dialog.setMessage(hintMessages[1])
                    } else {
                        dialog.setMessage(hintMessages[0])
                    }
                }
            }
            dialog.setPositiveButton(getString(R.string.puzzle_hint_dialog_positive_button, hintCoinCost)) { _, _ -> viewModel.spendCoinsForHint() }
            dialog.setNegativeButton(R.string.puzzle_hint_dialog_no_thank_you_button, null)
        } else {
            dialog.setTitle(R.string.puzzle_hint_dialog_title_full_solution)
            if (!hintMessages.isEmpty()) {
                dialog.setMessage(hintMessages[hintMessages.size - 1])
            } else {
                dialog.setMessage("")
            }
            dialog.setPositiveButton(R.string.ok, null)
        }
        // A dialog already on screen is replaced, and nothing is shown once the activity is
        // finishing.
        if (hintDialog != null && hintDialog!!.isShowing) {
            hintDialog!!.dismiss()
        }
        if (!isFinishing) {
            hintDialog = dialog.show()
        }
    }

    companion object {
        const val ZERO_CONSTANT = 0
    }
}
