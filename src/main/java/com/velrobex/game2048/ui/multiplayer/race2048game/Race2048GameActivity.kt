/*
 * Runs one 2048 race. It reads the room and the current player id from the launching intent and
 * fills the view model once. It then builds a fresh board inside frame_layout and sets up a
 * horizontal player list. The activity registers itself as the view model's navigator first, and
 * the view model later casts that navigator back to this class to finish the screen or show the
 * winner. Arrow keys become moves on the board's game. Leaving always goes through leaveGame,
 * either directly or after a yes/no prompt.
 */
package com.velrobex.game2048.ui.multiplayer.race2048game

import app.base.BoardListener
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.injection.HiltBaseActivity
import androidx.appcompat.app.AlertDialog
import com.velrobex.game2048.data.model.MultiplayerGameStage
import com.velrobex.game2048.data.model.MultiplayerPlayerGameState
import com.velrobex.game2048.data.model.MultiplayerRoom
import adapter.PlayerAdapter as RaceListAdapter
import ef.SpacingItemDecoration
import g.m_2
import h6.b_2
import game.GameController as BoardView
import java.util.ArrayList
import java.util.Timer
import race.RaceRoomPollTask as DelayedTask
import race.Race2048GameNavigator
import account.SignOutCallback
import app.binding.Race2048GameBinding as ActivityRace2048GameBinding
import zb.IndexedAction

class Race2048GameActivity : HiltBaseActivity<ActivityRace2048GameBinding, Race2048GameViewModel>(4),
    Race2048GameNavigator {
    //<editor-fold desc="Constants">
    val LOG_TAG = "Race2048GameActivity"

    //</editor-fold>
    //<editor-fold desc="Variables">
    var mBoardView: BoardView? = null
    var mLayoutManager: LinearLayoutManager? = null
    /**
     * Looked up again on each creation and emptied before the new board is added, so the frame
     * holds only the board built in that call.
     */
    var mFrameContainer: FrameLayout? = null
    /**
     * Starts with an empty list; stable ids are turned on before it is attached in onCreate.
     */
    val mBoardAdapter: RaceListAdapter = RaceListAdapter(ArrayList<Any>())

    /**
     * Resolved lazily; the first access is the navigator assignment in onCreate, and
     * createViewModel hands this same instance to the base class.
     */
    val viewModel: Race2048GameViewModel by viewModels()

    override fun createViewModel() = viewModel

    //</editor-fold>
    override fun getScreenName(): String {
        return LOG_TAG
    }

    //<editor-fold desc="Public override functions">
    override fun signOut(callback: SignOutCallback?) {
        // The given callback is dropped and null is passed on.
        super.signOut(null)
    }

    override fun onBackPressed() {
        // exitRequested is set by onGameStageChanged once the stage has a winner, so after the
        // race is over back leaves without a prompt.
        if (viewModel.exitRequested) {
            viewModel.leaveGame()
        } else {
            // While the race is still running, back asks first; only the yes choice calls
            // leaveGame, while no has no handler and the player stays in the game.
            val builder = m_2(this)
            builder.p(com.velrobex.game2048.R.string.dialog_exit_game_prompt)
            builder.k(com.velrobex.game2048.R.string.dialog_exit_game_message)
            builder.n(com.velrobex.game2048.R.string.yes) { _: DialogInterface?, _: Int -> viewModel.leaveGame() }
            builder.m(com.velrobex.game2048.R.string.no, null)
            builder.r()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because leaveGame, onGameStageChanged and the board setup below all
        // cast navigator back to this activity.
        viewModel.navigator = this
        BaseActivity.logScreenView(this, "Race 2048 Game Screen")
        val multiplayerRoom =
            intent.getSerializableExtra("MULTIPLAYER_ROOM") as MultiplayerRoom?
        val currentPlayerId =
            intent.getStringExtra("CURRENT_PLAYER_ID")
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Without both extras no game is set up; only the back arrow and the player list are
        // configured.
        if (multiplayerRoom != null && currentPlayerId != null) {
            if (supportActionBar != null) {
                supportActionBar!!.setTitle(com.velrobex.game2048.R.string.multiplayer_screen_title)
            }
            if (supportActionBar != null) {
                val subtitle = multiplayerRoom.gameMode
                    .getFormattedTargetScoreString(currentActivity)
                val toolbarWrapper = supportActionBar!!
                toolbarWrapper.subtitle = subtitle
                // The subtitle is only shown while the title display option (8) is set
            }
            val model = viewModel
            model.currentPlayerId = currentPlayerId
            model.roomId = multiplayerRoom.roomId
            // The stage is built only when the view model has no stage yet. A stage the view model
            // already holds is kept, not rebuilt from the room. The board is built each time.
            if (model.gameStage == null) {
                model.gameStage = MultiplayerGameStage.fromMultiplayerRoom(
                    multiplayerRoom, System.currentTimeMillis()
                )
                // observableLoading gates saving and winner handling in the view model, so it is
                // switched on only together with a freshly built stage.
                model.observableLoading.set(true)
            }
            val gameStage = model.gameStage!!
            // Builds the board for the new game stage
            val activity = model.navigator as Race2048GameActivity
            // navigator was set to this activity above, so these are this instance's own fields.
            activity.mFrameContainer =
                activity.findViewById<FrameLayout>(com.velrobex.game2048.R.id.frame_layout)
            activity.mFrameContainer!!.removeAllViews()
            val activityModel = activity.viewModel
            if (activityModel.boardListener == null) {
                activityModel.boardListener = BoardListener(activityModel, 0)
            }
            // The size comes from the stage's game mode, so a kept stage also keeps its board
            // size.
            val boardSize = gameStage.gameMode.getBoardSize().toInt()
            activity.mBoardView = BoardView(
                activity,
                activityModel.boardListener,
                true,
                false,
                false,
                false,
                boardSize
            )
            activity.mFrameContainer!!.addView(activity.mBoardView)
            model.setLoadingVisible(true)
            model.setErrorVisible(false)
            // Enrolment happens once per view model: a new state for this player is made and
            // handed to subscribeToGameStage with the room id; later re-creations only rebuild the
            // board.
            if (model.playerGameState == null) {
                val player = multiplayerRoom.getPlayer(currentPlayerId)
                model.playerGameState = MultiplayerPlayerGameState(player, 2L, 1)
                model.subscribeToGameStage(model.playerGameState, model.roomId)
            }
            model.boardListener = BoardListener(model, 0)
            // Runs the task once, five seconds after setup, with the view model; the Timer is not
            // kept.
            Timer().schedule(DelayedTask(model, 1), 5000L)
        }

        //Setup recycler view components
        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        b_2().a(binding?.recyclerView)
        if (binding != null && binding!!.recyclerView != null) {
            // 4 dp rounded to whole pixels: at density 2.75 this is 11 + 0.5 = 11.5, truncated to
            // 11; at density 3 it is 12.5, giving 12.
            val dividerSize = (currentActivity.resources.displayMetrics.density * 4.0f + 0.5).toInt()
            binding!!.recyclerView!!.addItemDecoration(SpacingItemDecoration(dividerSize))
        }
        binding?.recyclerView?.layoutManager = mLayoutManager
        mBoardAdapter.itemAction = IndexedAction(17)
        // Must happen before the adapter is set on the recycler view, since RecyclerView rejects
        // this change once the adapter has observers.
        mBoardAdapter.setHasStableIds(true)
        binding?.recyclerView?.adapter = mBoardAdapter
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //Gives higher priority to gameplay keys (the ones modifying the current
        //grid) over other keys.
        when (keyCode) {
            KeyEvent.KEYCODE_MENU -> return true
            // Direction codes passed to move are 0 up, 1 right, 2 down and 3 left. The up case has
            // no return of its own and reaches the return true after the when.
            KeyEvent.KEYCODE_DPAD_UP -> if (mBoardView != null) {
                mBoardView!!.game?.move(0)
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (mBoardView != null) {
                    mBoardView!!.game?.move(2)
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (mBoardView != null) {
                    mBoardView!!.game?.move(3)
                }
                return true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (mBoardView != null) {
                    mBoardView!!.game?.move(1)
                }
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }
    //</editor-fold>
    //<editor-fold desc="BaseActivity override functions">
    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return com.velrobex.game2048.R.layout.activity_race2048_game
    }
    //</editor-fold>

    fun showWinner(winner: MultiplayerPlayerGameState) {
        // The dialog only informs: OK has no handler, so the screen stays open. The winner's
        // display name fills the message.
        AlertDialog.Builder(this)
            .setTitle(com.velrobex.game2048.R.string.multiplayer_race_over)
            .setMessage(getString(com.velrobex.game2048.R.string.multiplayer_race_winner, winner.player.displayName))
            .setPositiveButton(com.velrobex.game2048.R.string.ok, null)
            .show()
    }
}
