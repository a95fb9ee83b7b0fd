/*
 * Plays one official puzzle. The launching intent supplies the puzzle JSON, id, board size and
 * page number. The parsed puzzle goes to the view model and is shown on a GameController inside
 * frame_layout. Arrow keys become moves on the controller's game. The hint menu item opens a
 * dialog whose content depends on how many hints were used, the view model's hint steps and the
 * coin cost. Ad units are set up at creation, and a closed interstitial finishes the screen only
 * when finishRequested is set. The view model reaches back through navigator, which onCreate sets
 * to this activity.
 */
package com.velrobex.game2048.ui.officialpuzzle

import android.app.ProgressDialog
import android.content.DialogInterface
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
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialCommunityIcons
import com.velrobex.auth.YunoUser
import com.velrobex.game2048.data.model.Puzzle
import g.m_2
import g.n_2
import game.GameController
import app.binding.OfficialPuzzleBinding
import app.injection.HiltBaseActivity
import app.puzzle.ActivityErrorCallback
import java.util.ArrayList
import app.puzzle.OfficialPuzzleNavigator
import account.SignOutCallback
import ph.j_2
import com.velrobex.game2048.MyApplication
import app.proto.Navigator
import com.velrobex.game2048.data.local.CoinSyncHelper

class OfficialPuzzleActivity : HiltBaseActivity<OfficialPuzzleBinding, OfficialPuzzleViewModel>(5),
    OfficialPuzzleNavigator {
    //<editor-fold desc="Constants">
    val LOG_TAG = "OfficialPuzzleActivity"

    //</editor-fold>
    //<editor-fold desc="Variables">
    @JvmField
    var puzzle: Puzzle? = null
    /**
     * Created in onCreate right after the puzzle is parsed; key handling uses it with !!.
     */
    @JvmField
    var gameController: GameController? = null
    var frameContainer: FrameLayout? = null
    /**
     * Dismissed in onDestroy only while showing and when the activity is not finishing.
     */
    var loadingDialog: ProgressDialog? = null
    /**
     * Found in onCreateOptionsMenu; onOptionsItemSelected compares item ids against it.
     */
    var hintMenuItem: MenuItem? = null
    /**
     * Set by onBackPressed before the view model is asked for hint data.
     */
    @JvmField
    var backPressed: Boolean = false
    /**
     * Checked by finishIfRequested whenever an interstitial closes.
     */
    var finishRequested = false
    /**
     * The last dialog built by showHintDialog, checked before a new one replaces it and on
     * destroy.
     */
    var hintDialog: n_2? = null

    /**
     * Replaced in onCreate by the "puzzleId" extra, which is null when that extra is absent.
     */
    @JvmField
    var puzzleId: String? = ""

    val viewModel: OfficialPuzzleViewModel by viewModels()

    override fun createViewModel(): OfficialPuzzleViewModel = viewModel
    //</editor-fold>
    //<editor-fold desc="Public override functions">
    override fun getScreenName(): String {
        return LOG_TAG
    }

    override fun showInterstitial() {
        super.showInterstitial()
    }

    override fun onUserChanged(user: YunoUser?) {
        // A signed-in user makes the view model check for an update; with no user the screen shows
        // an error and closes.
        super.onUserChanged(user)
        if (user != null) {
            viewModel.checkForUpdate()
        } else {
            showMessageRes(com.velrobex.game2048.R.string.error_occurred)
            finish()
        }
    }

    override fun signOut(callback: SignOutCallback?) {
        // The given callback is dropped and null is passed on.
        super.signOut(null)
    }

    override fun onInterstitialClosed() = finishIfRequested()

    override fun finishIfRequested() {
        if (finishRequested) {
            finish()
        }
    }

    override fun onBackPressed() {
        // super is not called, so back does not close the activity here. The flag is set and the
        // progress dialog is dismissed before loadHintData runs with false.
        backPressed = true
        dismissProgressDialog()
        viewModel.loadHintData(false, ActivityErrorCallback(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        val scoreView = findViewById<TextView>(com.velrobex.game2048.R.id.text_view_high_score)
        val targetView = findViewById<TextView>(com.velrobex.game2048.R.id.text_view_target)
        val leftView = findViewById<TextView>(com.velrobex.game2048.R.id.text_view_moves_left)
        val targetNumberView =
            findViewById<LinearLayout>(com.velrobex.game2048.R.id.linear_layout_target_number)
        loadingDialog = ProgressDialog(currentActivity)
        loadingDialog!!.setTitle(com.velrobex.game2048.R.string.puzzle_game_loading_dialog_title)
        loadingDialog!!.setMessage(getString(com.velrobex.game2048.R.string.puzzle_game_loading_dialog_message))
        j_2.d0(currentActivity)
        var dimension = 0
        var puzzleJson = ""
        var pageNumber = 0
        val extras = intent.extras
        // Without extras every value keeps its default, and the empty JSON makes the check below
        // finish the screen.
        if (extras != null) {
            val gameData = extras.getString("puzzleGameData")
            if (gameData != null) {
                puzzleJson = gameData
            }
            puzzleId = extras.getString("puzzleId")
            dimension = extras.getInt("boardSize")
            pageNumber = extras.getInt("pageNumber")
        }
        // Missing or empty JSON ends the screen before any board or view model setup, so puzzle
        // and gameController stay null.
        if (TextUtils.isEmpty(puzzleJson)) {
            showMessageRes(com.velrobex.game2048.R.string.error_occurred)
            finish()
            return
        }
        puzzle = Puzzle.fromJson(puzzleJson)
        // The controller size is the length of the grid's first row, such as 4 when that row has
        // four cells. It falls back to 1 when the grid or its rows are missing.
        gameController = GameController(
            this,
            viewModel.clickHandler,
            false,
            false,
            false,
            true,
            puzzle?.getPuzzleGrid()?.field?.firstOrNull()?.size ?: 1
        )
        // The view model gets the size from the "boardSize" extra, which is 0 when absent, not
        // from the controller size.
        viewModel.boardSize = dimension
        viewModel.pageNumber = pageNumber
        // Throws when parsing gave no puzzle.
        viewModel.loadPuzzle(puzzle!!, puzzleId)
        frameContainer = findViewById<View>(com.velrobex.game2048.R.id.frame_layout) as FrameLayout
        frameContainer!!.addView(gameController)
        Navigator.logScreenView(currentActivity!!, "Puzzle Game Screen", null)
        MyApplication.appContext!!
        // Both ad unit ids come from string resources and are handed to the base activity.
        val interstitialAdUnitId = getString(com.velrobex.game2048.R.string.puzzle_mode_interstitial_ad_unit_id)
        setInterstitialAdUnit(interstitialAdUnitId)
        MyApplication.appContext!!
        val rewardedAdUnitId = getString(com.velrobex.game2048.R.string.puzzle_mode_rewarded_ad_unit_id)
        loadRewardedAd(rewardedAdUnitId, authListener)
        // supportActionBar is used with !!, so the theme must supply an action bar.
        supportActionBar!!.setTitle(com.velrobex.game2048.R.string.puzzle_game_title)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.velrobex.game2048.R.menu.menu_puzzle, menu)
        hintMenuItem = menu.findItem(com.velrobex.game2048.R.id.menu_hint)
        hintMenuItem?.icon =
            IconDrawable(currentActivity, MaterialCommunityIcons.mdi_lightbulb_outline).actionBarSize()
                .color(-1)
        val model = viewModel
        val solutionSteps = model.solutionSteps
        // The hint item is visible only when the view model has at least one solution step; null
        // or empty hides it.
        if (solutionSteps != null && !solutionSteps.isEmpty()) {
            (model.navigator as OfficialPuzzleActivity).hintMenuItem?.isVisible = true
        } else {
            (model.navigator as OfficialPuzzleActivity).hintMenuItem?.isVisible = false
        }
        return true
    }

    override fun onDestroy() {
        // Only a showing dialog is dismissed here, and only when the activity is not finishing.
        if (loadingDialog != null && loadingDialog!!.isShowing && !isFinishing) {
            loadingDialog!!.dismiss()
        }
        // Runs before super.onDestroy.
        dismissHintDialog()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //Gives higher priority to gameplay keys (the ones modifying the current
        //grid) over other keys.
        when (keyCode) {
            KeyEvent.KEYCODE_MENU -> return true
            // Direction codes are 0 up, 1 right, 2 down and 3 left. Up has no return of its own
            // and reaches the return true after the when.
            KeyEvent.KEYCODE_DPAD_UP -> gameController!!.game.move(0)
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                gameController!!.game.move(2)
                return true
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                gameController!!.game.move(3)
                return true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                gameController!!.game.move(1)
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // hintMenuItem must already be set by onCreateOptionsMenu.
        return if (item.itemId == hintMenuItem!!.itemId) {
            // Any open hint dialog is handled first. A new one is then built from the view model's
            // hint count, coin cost and steps, and missing steps become an empty list.
            val model = viewModel
            (model.navigator as OfficialPuzzleActivity).dismissHintDialog()
            val navigator = model.navigator as OfficialPuzzleNavigator
            val hintNumber = model.hintsUsed
            val hintCost = model.hintCoinCost
            val hintSteps = model.hintSteps ?: ArrayList<Any>()
            (navigator as OfficialPuzzleActivity).showHintDialog(hintSteps, hintNumber, hintCost)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // Dismisses the progress dialog before the base class pauses.
        handlePause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Passes the current user, or null when there is none, each time the screen comes back.
        CoinSyncHelper.setUserId(viewModel.dataManager.currentUserOrNull())
    }

    override fun onStop() {
        super.onStop()
    }
    //</editor-fold>
    //<editor-fold desc="BaseActivity override functions">
    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return com.velrobex.game2048.R.layout.activity_puzzle_official
    }
    //</editor-fold>
    //<editor-fold desc="Public functions">
    fun handlePause() {
        dismissProgressDialog()
    }

    fun dismissHintDialog() {
        // Null-safe, and acts only while the stored dialog is showing.
        if (hintDialog != null) {
            if (hintDialog!!.isShowing) {
                hintDialog!!.e()
            }
        }
    }

    fun showHintDialog(
        hintSteps: ArrayList<*>,
        hintNumber: Int,
        hintCost: Int
    ) {
        val builder = m_2(currentActivity!!)
        // No hint used yet: the dialog offers the first hint at hintCost coins. Yes calls
        // requestHint, and no has no handler.
        if (hintNumber == 0) {
            // First hint
            builder.p(com.velrobex.game2048.R.string.puzzle_hint_dialog_title)
            builder.l(
                getString(
                    com.velrobex.game2048.R.string.puzzle_hint_dialog_message,
                    hintCost
                )
            )
            builder.n(com.velrobex.game2048.R.string.yes) { _: DialogInterface?, _: Int ->
                viewModel.requestHint()
            }
            builder.m(com.velrobex.game2048.R.string.no, null)
        } else {
            // Further hints remain while the step list is longer than the count used. With three
            // steps, hintNumber 1 shows step 0 under part 1 and hintNumber 2 shows step 1 under
            // part 2. Any other count sets no title or message, only the buttons.
            if (hintSteps.size > hintNumber) {
                when (hintNumber) {
                    1 -> {
                        builder.p(com.velrobex.game2048.R.string.puzzle_hint_dialog_title_part_1)
                        builder.l(hintSteps[0] as CharSequence)
                    }
                    2 -> {
                        builder.p(com.velrobex.game2048.R.string.puzzle_hint_dialog_title_part_2)
                        if (hintSteps.size >= 2) builder.l(hintSteps[1] as CharSequence) else builder.l(
                            hintSteps[0] as CharSequence
                        )
                    }
                }
                // The paid button shows the cost, closes this dialog and asks for the next hint;
                // the decline button has no handler.
                builder.o(
                    getString(
                        com.velrobex.game2048.R.string.puzzle_hint_dialog_positive_button,
                        hintCost
                    )
                ) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    viewModel.requestHint()
                }
                builder.m(com.velrobex.game2048.R.string.puzzle_hint_dialog_no_thank_you_button, null)
            } else {
                // No steps left: with two steps and hintNumber 2, the full-solution title shows
                // the last step, step 1. An empty list gets no step text, and only OK is offered.
                builder.p(com.velrobex.game2048.R.string.puzzle_hint_dialog_title_full_solution)
                if (hintSteps.isNotEmpty()) builder.l(hintSteps[hintSteps.size - 1] as CharSequence) else builder.l(
                    ""
                )
                builder.n(com.velrobex.game2048.R.string.ok, null)
            }
        }
        // A still-showing earlier dialog is handled before hintDialog is overwritten with the new
        // one.
        if (hintDialog != null && hintDialog!!.isShowing) hintDialog!!.e()
        hintDialog = builder.r()
    }
    //</editor-fold>
}
