/*
 * Hosts the puzzle builder screen. It creates a GameController board view and places it in the
 * binding's frame layout. The view model then applies the chosen board size, target tile and moves
 * limit to that board. onCreate sets the view model's navigator and its four empty grids before
 * applyBoardSettings runs, because that method casts the navigator and picks one of those grids.
 * D-pad keys move tiles on the board's grid state, and a StringHolder event from EventBus starts a
 * test run by charging the builder coin cost. On a user change, remote config values are fetched
 * into the view model and the instruction text is filled in; without a user the screen closes.
 */
package com.velrobex.game2048.ui.puzzlebuilder

import config.RemoteConfig

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.viewModels

import app.injection.HiltBaseActivity
import app.injection.ResultDispatcher as PuzzleBuilderCallback

import com.velrobex.a2048.Grid
import com.velrobex.auth.YunoUser
import com.velrobex.game2048.R
import com.velrobex.game2048.data.local.CoinSyncHelper

import game.GameController
import board.GameControllerTouchListener

import org.greenrobot.eventbus.Subscribe

import account.SignOutCallback as AuthResult

import app.builder.BuilderHost
import puzzlebuilder.PuzzleBuilderCostCallback as PuzzleBuilderListener

import app.binding.PuzzleBuilderBinding
import app.holders.StringHolder
import app.ui.base.BaseActivity
import util.Preconditions
import services.GameServices

/**
 * Implements BuilderHost so it can serve as the view model's navigator.
 */
class PuzzleBuilderActivity : HiltBaseActivity<PuzzleBuilderBinding, PuzzleBuilderViewModel>(8), BuilderHost {
    override fun getScreenName(): String = "PuzzleBuilderActivity"

    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int = R.layout.activity_puzzle_builder

    val viewModel: PuzzleBuilderViewModel by viewModels()

    override fun createViewModel() = viewModel
    /**
     * Replaced by applyBoardSettings when the board size changes, so read it each time rather than
     * keeping a copy.
     */
    var boardView: GameController? = null

    /**
     * Whether the board shown right now has no tiles.
     */
    val boardEmptyAtStart: Boolean
        get() = boardView?.gridState?.grid?.isAllFieldEmpty() == true
    var selectedPosition = -1
    @JvmField var pendingResultCode = 0

    @Subscribe
    fun onEvent(event: StringHolder) {
        // A missing board view or grid makes boardEmptyAtStart false, so the coin charge still
        // runs in that case.
        if (!boardEmptyAtStart) {

            // Reduce coins.
            val model = viewModel
            (model.navigator!! as BaseActivity<*, *>).showProgressDialog()
            val gameServices = model.dataManager as GameServices
            val userId = gameServices.currentUserId()
            val coinCost = Preconditions.getIntSetting(gameServices.context, "puzzle_builder_coin_cost")
            // The cost is negated to deduct it: a setting of 10 passes -10. The callback gets the
            // view model and the original event.
            CoinSyncHelper.loadCoins(userId, coinCost * -1, PuzzleBuilderCallback(1, model, event))
        } else {
            Toast.makeText(currentActivity, R.string.puzzle_builder_cant_test_empty_board, Toast.LENGTH_SHORT).show()
        }
    }
    public override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // Up maps to 0, right to 1, down to 2 and left to 3; each D-pad key is consumed even
            // when no board or grid state exists.
            if (boardView != null && boardView!!.gridState != null) boardView!!.gridState!!.move(0)
            return true
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (boardView != null && boardView!!.gridState != null) boardView!!.gridState!!.move(2)
            return true
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (boardView != null && boardView!!.gridState != null) boardView!!.gridState!!.move(3)
            return true
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (boardView != null && boardView!!.gridState != null) boardView!!.gridState!!.move(1)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val returnValue: Boolean
        val id = item.itemId
        // The toolbar up arrow behaves like the back button.
        if (id == android.R.id.home) {
            super.onBackPressed()
            returnValue = true
        } else {
            returnValue = super.onOptionsItemSelected(item)
        }
        return returnValue
    }

    override fun onPause() {
        // Keep-screen-on is cleared before the base pause runs.
        clearKeepScreenOn()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onUserChanged(user: YunoUser?) {
        super.onUserChanged(user)
        // A null user gets an error message and the screen is finished.
        if (user != null) {
            val viewmodel = viewModel
            val gameServices = viewmodel.dataManager as GameServices

            // Listen for changes of the puzzle settings
            RemoteConfig.fetch("puzzle_game_coin_cost", gameServices.context, PuzzleBuilderListener(viewmodel, 0))
            // Each fetch gets its own PuzzleBuilderListener on the view model, told apart by the
            // index 0, 1 or 2.
            val rewardListener = PuzzleBuilderListener(viewmodel, 1)
            val context: Context = gameServices.context
            RemoteConfig.fetch("puzzle_game_coin_reward", context, rewardListener)
            RemoteConfig.fetch("puzzle_fail_attempt_reward_increment", context, PuzzleBuilderListener(viewmodel, 2))
            // The two builder reward values come from local settings as they stand at this moment.
            val instruction = viewmodel.getStringWithArgs(
                R.string.puzzle_builder_instruction,
                Preconditions.getIntSetting(context, "puzzle_game_coin_reward_for_builder"),
                Preconditions.getIntSetting(context, "puzzle_game_promotion_coin_reward_for_builder")
            )
            viewmodel.instructionText.set(instruction)
        } else {
            showMessageRes(R.string.error_occurred)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before applyBoardSettings, which dereferences navigator with !! and casts it
        // to this activity.
        viewModel.navigator = this
        // Prepare an empty grid for each board size
        val model = viewModel
        // One grid per supported size, so applyBoardSettings can switch between them.
        model.grid2 = Grid(2, 2)
        model.grid3 = Grid(3, 3)
        model.grid4 = Grid(4, 4)
        model.grid5 = Grid(5, 5)


        // View setup
        val controller = GameController(this, viewModel.tileClickListener, false, false, false, true, viewModel.boardSize.get())
        boardView = controller
        controller.setOnTouchListener(GameControllerTouchListener(controller, viewModel.tileClickListener, 0))
        viewModel.applyBoardSettings()
        // The board is added only after applyBoardSettings has loaded its grid; with no binding it
        // is never attached.
        val builderBinding = binding as PuzzleBuilderBinding?
        if (builderBinding != null) {
            val boardSpace: ViewGroup? = builderBinding.frameLayout
            boardSpace?.addView(boardView)
        }

        // Log entering this screen
        BaseActivity.logScreenView(this, "Puzzle Builder Screen")
        supportActionBar?.setTitle(R.string.puzzle_builder_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The given result is dropped and null is passed to the base sign-out.
     */
    override fun signOut(result: AuthResult?) {
        super.signOut(null)
    }

    fun finishWithResult() {
        // Result code 10 is set before backing out, so the calling screen receives it.
        setResult(10)
        super.onBackPressed()
    }

    companion object {
        val DEFAULT_VALUE = 0
    }
}
