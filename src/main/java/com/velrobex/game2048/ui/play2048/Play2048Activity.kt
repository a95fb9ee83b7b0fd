/*
 * Hosts a single-player 2048 board in one of two modes, solo or fun mode, picked by the "funMode"
 * intent extra. The mode decides which SharedPreferences keys hold the board and which screen
 * name, title and tools row are used. onCreate builds the GameController and puts it in the frame
 * layout. Lifecycle callbacks then keep the board in step with preferences: onPause and
 * onSaveInstanceState save it, and onResume and onCreate restore it. A Firebase "soloModeUsers"
 * entry is written when a signed-in user with an id and name arrives, and removed in onPause.
 * Interstitial closes either finish the screen or apply a pending undo.
 */
package com.velrobex.game2048.ui.play2048

import account.SignOutCallback as AccountEvent
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import app.injection.HiltBaseActivity
import com.google.firebase.database.FirebaseDatabase
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialCommunityIcons
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.a2048.Tile
import com.velrobex.auth.YunoUser
import com.velrobex.game2048.R
import app.binding.SettingsBinding as ActivityPlay2048Binding
import com.velrobex.game2048.ui.widget.ScoreView
import g.n_2
import game.GameController
import app.ui.base.BaseActivity as BillingHelper
import compat.AppDialog
import services.GameServices as GameServicesProvider
import app.ui.play.Play2048View

/**
 * Move results, undo requests and leaderboard requests go through the view model, which calls back
 * into this class as its navigator.
 */
class Play2048Activity : HiltBaseActivity<ActivityPlay2048Binding, Play2048ViewModel>(7), Play2048View {
    private val screenTag: String = "Play2048Activity"

    val viewModel: Play2048ViewModel by viewModels()
    override fun getLayoutId(): Int =
        R.layout.activity_play2048

    override fun getScreenName(): String {
        return screenTag
    }

    private var undoMenuItem: MenuItem? = null

    private var leaderboardsMenuItem: MenuItem? = null

    @JvmField var undoTextView: IconTextView? = null

    @JvmField var gameView: GameController? = null

    private var gameContainer: FrameLayout? = null

    @JvmField var exitRequested: Boolean = false

    override fun getBindingVariable(): Int = 1

    override fun createViewModel(): Play2048ViewModel = viewModel

    var undoDialog: AppDialog? = null

    var lastUndoDialogTime: Long = 0

    @JvmField var lastClickTime: Long = 0

    @JvmField var dialog: AppDialog? = null

    private var userId: String? = null

    private var playerName: String? = null

    @JvmField var funMode: Boolean = false

    /**
     * The value -1 means no move is waiting to be undone. onInterstitialClosed treats any value of
     * 0 or more as a pending direction and sets it back to -1 once it is applied.
     */
    @JvmField var pendingMoveDirection: Long = -1

    var firstDialog: n_2? = null

    var firstDialogTime: Long = 0

    var secondDialog: n_2? = null

    var secondDialogTime: Long = 0

    /**
     * Limits high-score submissions to at most one per 5000 ms window. The window is timed from
     * the last accepted call, not the last attempt. With lastSaveTime 0, a call at t=10000
     * submits; a call at 12000 is dropped (2000 is not over 5000); a call at 15001 submits (5001 >
     * 5000).
     */
    fun updateWithThrottle(score: Long) {
        val timestamp = System.currentTimeMillis()
        if (timestamp - lastSaveTime > 5000) {
            lastSaveTime = timestamp
            viewModel.submitHighScore(score)
        }
    }

    /**
     * Starts at 0, so the first call to updateWithThrottle is accepted.
     */
    private var lastSaveTime = 0L

    /**
     * Runs on every user change, including sign-out with a null user.
     */
    override fun onUserChanged(user: YunoUser?) {
        super.onUserChanged(user)
        // The leaderboard item is shown even when user is null. It starts visible only if
        // currentUser is set, as decided in onCreateOptionsMenu.
        leaderboardsMenuItem?.isVisible = true
        if (user != null) {
            // This finishes a leaderboard request that needed sign-in. The flag is cleared first,
            // so a later user change does not open the leaderboard again.
            if (signInRequested) {
                signInRequested = false
                viewModel.openLeaderboard(funMode)
            }
            // userId is re-read in onCreate and onResume. Before that it is null, so nothing here
            // runs.
            if (userId != null && !TextUtils.isEmpty(userId)) {
                viewModel.count()
            }
            // The presence entry needs both an id and a non-empty player name. onPause removes it
            // under the same condition.
            if (userId != null && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(playerName)) {
                database.getReference("soloModeUsers").child(userId!!).setValue(playerName)
                // Clear the presence entry once the connection drops
                database.getReference("soloModeUsers").child(userId!!).onDisconnect().setValue(null)
            }
        }
    }

    /**
     * Whatever event arrives, the base class always gets null.
     */
    override fun signOut(event: AccountEvent?) {
        super.signOut(null)
    }

    /**
     * If an exit was requested from onBackPressed, the activity closes. Otherwise a stored undo
     * direction is applied. Any direction of 0 or more counts, so direction 0 is valid.
     */
    override fun onInterstitialClosed() {
        if (exitRequested) {
            finish()
        } else if (pendingMoveDirection > -1) {
            // The game is begun before the snapshot is taken, so performUndo gets the board state
            // after begin(). The two flag refreshes then update the view model. Resetting the
            // direction to -1 stops the same undo from running again on the next interstitial
            // close.
            gameView!!.game.begin()
            viewModel.performUndo(pendingMoveDirection, gameView!!.game.snapshot())
            updateUndoAvailability()
            updateCanUndo(null)
            pendingMoveDirection = -1
        }
    }

    /**
     * When the sign-in-required dialog is up, back does not leave the screen. It marks
     * exitRequested, which onInterstitialClosed later acts on, and shows the dialog.
     */
    override fun onBackPressed() {
        if (isSignInRequiredShowing()) {
            exitRequested = true
            showSignInRequiredDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The view model's navigator is set first, so callbacks it makes during setup reach this
     * activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        if (intent.extras != null) {
            funMode = intent.extras!!.getBoolean("funMode", false)
        }

        // The controller shares the view model's undoManager, which ties the board's moves to the
        // undo handling in the view model.
        gameView = GameController(
            this,
            viewModel.undoManager,
            false,
            false,
            false,
            false,
            4
        )
        val prefsName =
            PreferenceManager.getDefaultSharedPreferences(this)
        if (funMode) {
            val hasState = prefsName.getBoolean("save_state_funMode", false)
        } else {
            val hasState = prefsName.getBoolean("save_state", false)
        }
        // The saved bundle only carries a flag from onSaveInstanceState. The board itself comes
        // from preferences, which are also loaded again in onResume.
        if (savedInstanceState != null) {
            if (funMode) {
                if (savedInstanceState.getBoolean("hasState_funMode")) {
                    loadStateFunMode()
                }
            } else {
                if (savedInstanceState.getBoolean("hasState")) {
                    loadStateSolo()
                }
            }
        }
        val scoreView: ScoreView = findViewById(R.id.square_score_view)
        coinsCountView = findViewById(R.id.square_coins_count_view)
        val usersOnlineCountTextView: TextView = findViewById(R.id.text_view_users_online_count)
        val highScoreTextView: TextView = findViewById(R.id.text_view_high_score)
        val relativeLayoutTools: RelativeLayout = findViewById(R.id.relative_layout_tools)
        // The tools row with undo and bomb is shown only in fun mode.
        if (funMode) {
            relativeLayoutTools.visibility = View.VISIBLE
        } else {
            relativeLayoutTools.visibility = View.GONE
        }
        undoTextView = findViewById(R.id.icon_text_view_undo)
        val bombTextView: IconTextView = findViewById(R.id.icon_text_view_bomb)

        gameContainer = findViewById(R.id.frame_layout)
        gameContainer!!.addView(gameView)
        if (funMode) {
            BillingHelper.logScreenView(currentActivity, "Fun Mode Screen")
        } else {
            BillingHelper.logScreenView(currentActivity, "Solo 2048 Screen")
        }
        setInterstitialAdUnit(getString(R.string.single_play_2048_interstitial_ad_unit_id))
        loadRewardedAd(
            getString(R.string.single_play_2048_rewarded_ad_unit_id),
            authListener
        )
        if (funMode) {
            supportActionBar!!.setTitle(R.string.fun_mode_screen_title)
        } else {
            supportActionBar!!.setTitle(R.string.solo_mode_screen_title)
        }
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        database = FirebaseDatabase.getInstance()
        userId = getUserId(currentActivity)
        playerName = getPlayerName(currentActivity, "playerName")

        // Both config reads below happen only in fun mode; solo mode leaves undoCost and
        // undosRemaining as they are. The cast assumes dataManager is a GameServicesProvider and
        // throws ClassCastException if it is not.
        viewModel.isFunMode = funMode
        if (viewModel.isFunMode) {
            val services = viewModel.dataManager as GameServicesProvider
            val context = services.context
            viewModel.undoCost = getConfigValue(context, "undo_move_coin_cost")
            viewModel.undosRemaining = getConfigValue(services.context, "clear_random_tile_coin_cost")
        }
    }

    /**
     * The undo item starts hidden. The leaderboard item starts visible only when a user is signed
     * in, and onUserChanged can show it later.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_single_player, menu)
        undoMenuItem = menu.findItem(R.id.menu_undo)
        undoMenuItem!!.icon =
            IconDrawable(currentActivity, MaterialCommunityIcons.mdi_undo).actionBarSize()
                .color(Color.WHITE)
        undoMenuItem!!.isVisible = false

        leaderboardsMenuItem = menu.findItem(R.id.menu_leaderboards)
        leaderboardsMenuItem!!.icon =
            IconDrawable(currentActivity, MaterialCommunityIcons.mdi_crown).actionBarSize()
                .color(Color.WHITE)
        leaderboardsMenuItem!!.isVisible = currentUser != null
        return true
    }

    /**
     * The game view is released before the base class tears down the activity.
     */
    public override fun onDestroy() {
        if (gameView != null) {
            gameView!!.release()
        }
        super.onDestroy()
    }

    /**
     * Direction codes are 0 up, 1 right, 2 down, 3 left. The menu key and all four arrows are
     * consumed and return true; up reaches the return at the end. Every other key goes to the base
     * class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_MENU -> {
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                gameView!!.game.move(0)
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                gameView!!.game.move(1)
                return true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                gameView!!.game.move(2)
                return true
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                gameView!!.game.move(3)
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    /**
     * Undo opens the undo dialog through the view model with false rather than undoing at once.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.menu_undo) {
            viewModel.showUndoDialog(false)
            return true
        } else if (item.itemId == R.id.menu_leaderboards) {
            viewModel.openLeaderboard(funMode)
            return true
        } else if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The board is saved before super.onPause. TextUtils.isEmpty is true for null, so with no id
     * or name the Firebase entries are left alone.
     */
    override fun onPause() {
        clearKeepScreenOn()

        if (funMode) {
            saveStateFunMode()
        } else {
            saveStateSolo()
        }

        // Clears both presence nodes for this user, the solo list and the multiplayer-interest
        // list.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(playerName)) {
            database.getReference("soloModeUsers").child(userId!!).setValue(null)
            database.getReference("soloModeUsersInterestedInMultiplayerGame").child(userId!!)
                .setValue(null)
        }
        super.onPause()
    }

    /**
     * Id and name are read again each time so the presence logic in onUserChanged and onPause uses
     * current values. The board is then reloaded from preferences.
     */
    override fun onResume() {
        super.onResume()
        userId = getUserId(currentActivity)
        playerName = getPlayerName(currentActivity, "playerName")
        if (funMode) {
            loadStateFunMode()
        } else {
            loadStateSolo()
        }
    }

    /**
     * Besides setting the bundle flag, this writes the full board to preferences, which is where
     * onCreate later reads it from.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        if (funMode) {
            savedInstanceState.putBoolean("hasState_funMode", true)
            saveStateFunMode()
        } else {
            savedInstanceState.putBoolean("hasState", true)
            saveStateSolo()
        }
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * Solo keys are "x y" for board cells and "undox y" for undo cells. Unlike loadStateFunMode,
     * this does not refresh the undo flags afterwards.
     */
    fun loadStateSolo() {
        // Restore game state
        gameView!!.game.transitions.reset()
        val prefsSave =
            PreferenceManager.getDefaultSharedPreferences(this)
        for (xx in gameView!!.game.grid.field.indices) {
            for (yy in gameView!!.game.grid.field[0].indices) {
                // Default -1 marks a missing key, and the cell is left untouched. 0 clears the
                // cell, and a positive value makes a tile. For example, key "1 2" = 8 puts Tile(1,
                // 2, 8) at field[1][2].
                var value = prefsSave.getInt(xx.toString() + " " + yy, -1)
                if (value > 0) {
                    gameView!!.game.grid.field[xx][yy] = Tile(xx, yy, value)
                } else if (value == 0) {
                    gameView!!.game.grid.field[xx][yy] = null
                }
                // The undo grid uses the same three cases, read from keys like "undo1 2".
                value = prefsSave.getInt("undo" + xx + " " + yy, -1)
                if (value > 0) {
                    gameView!!.game.grid.undoField[xx][yy] = Tile(xx, yy, value)
                } else if (value == 0) {
                    gameView!!.game.grid.undoField[xx][yy] = null
                }
            }
        }
        gameView!!.game.score = prefsSave.getLong("score", 0)
        gameView!!.game.highScoreTemp = prefsSave.getLong("high score temp", 0)
        gameView!!.game.undoScore = prefsSave.getLong("undo score", 0)
        gameView!!.game.canUndo = prefsSave.getBoolean("can undo", false)
        // A missing state key keeps the current in-memory game state instead of using a fixed
        // default.
        gameView!!.game.gameState = prefsSave.getInt(
            "game state",
            gameView!!.game.gameState
        )
        gameView!!.game.undoGameState = prefsSave.getInt(
            "undo game state",
            gameView!!.game.undoGameState
        )
    }

    /**
     * Same as loadStateSolo, except every key ends in "_funMode", so the two modes never overwrite
     * each other's boards.
     */
    fun loadStateFunMode() {
        gameView!!.game.transitions.reset()
        val prefsSave =
            PreferenceManager.getDefaultSharedPreferences(this)
        for (xx in gameView!!.game.grid.field.indices) {
            for (yy in gameView!!.game.grid.field[0].indices) {
                // For example, cell (2, 3) is read from "2 3_funMode" and its undo cell from
                // "undo2 3_funMode".
                var value = prefsSave.getInt(xx.toString() + " " + yy + "_funMode", -1)
                if (value > 0) {
                    gameView!!.game.grid.field[xx][yy] = Tile(xx, yy, value)
                } else if (value == 0) {
                    gameView!!.game.grid.field[xx][yy] = null
                }
                value = prefsSave.getInt("undo$xx $yy" + "_funMode", -1)
                if (value > 0) {
                    gameView!!.game.grid.undoField[xx][yy] = Tile(xx, yy, value)
                } else if (value == 0) {
                    gameView!!.game.grid.undoField[xx][yy] = null
                }
            }
        }
        gameView!!.game.score = prefsSave.getLong("score" + "_funMode", 0)
        gameView!!.game.highScoreTemp = prefsSave.getLong("high score temp" + "_funMode", 0)
        gameView!!.game.undoScore = prefsSave.getLong("undo score" + "_funMode", 0)
        gameView!!.game.canUndo = prefsSave.getBoolean("can undo" + "_funMode", false)
        gameView!!.game.gameState = prefsSave.getInt(
            "game state" + "_funMode",
            gameView!!.game.gameState
        )
        gameView!!.game.undoGameState = prefsSave.getInt(
            "undo game state" + "_funMode",
            gameView!!.game.undoGameState
        )

        // Forces the canUndo flag to false, whatever the restored canUndo value is, then updates
        // undo availability from the restored board.
        updateCanUndo(false)
        updateUndoAvailability()
    }

    /**
     * Writes every cell, empty ones as 0. loadStateSolo then clears cells that were empty, instead
     * of keeping leftover tiles the way a missing key would.
     */
    fun saveStateSolo() {
        val prefsSave = PreferenceManager.getDefaultSharedPreferences(this)
        val prefsEditor = prefsSave.edit()
        val field = gameView!!.game.grid.field
        val undoField = gameView!!.game.grid.undoField
        // Both entries take field.size. The loops use field.size for x and field[0].size for y.
        prefsEditor.putInt("width", field.size)
        prefsEditor.putInt("height", field.size)
        for (xx in field.indices) {
            for (yy in field[0].indices) {
                if (field[xx][yy] != null) {
                    prefsEditor.putInt(
                        "$xx $yy",
                        field[xx][yy]!!.getValue()
                    )
                } else {
                    prefsEditor.putInt("$xx $yy", 0)
                }
                if (undoField[xx][yy] != null) {
                    prefsEditor.putInt(
                        "undo$xx $yy",
                        undoField[xx][yy]!!.getValue()
                    )
                } else {
                    prefsEditor.putInt("undo$xx $yy", 0)
                }
            }
        }
        prefsEditor.putLong("score", gameView!!.game.score)
        prefsEditor.putLong("high score temp", gameView!!.game.highScoreTemp)
        prefsEditor.putLong("undo score", gameView!!.game.undoScore)
        prefsEditor.putBoolean("can undo", gameView!!.game.canUndo)
        prefsEditor.putInt("game state", gameView!!.game.gameState)
        prefsEditor.putInt("undo game state", gameView!!.game.undoGameState)
        // commit() writes synchronously, so the save is finished before onPause or
        // onSaveInstanceState returns.
        prefsEditor.commit()
    }

    /**
     * Mirror of saveStateSolo. The "_funMode" suffix on every key matches the keys
     * loadStateFunMode reads.
     */
    fun saveStateFunMode() {

        val prefsSave = PreferenceManager.getDefaultSharedPreferences(this)
        val prefsEditor = prefsSave.edit()
        val field = gameView!!.game.grid.field
        val undoField = gameView!!.game.grid.undoField
        prefsEditor.putInt("width" + "_funMode", field.size)
        prefsEditor.putInt("height" + "_funMode", field.size)
        for (xx in field.indices) {
            for (yy in field[0].indices) {
                if (field[xx][yy] != null) {
                    prefsEditor.putInt(
                        "$xx $yy" + "_funMode",
                        field[xx][yy]!!.getValue()
                    )
                } else {
                    prefsEditor.putInt("$xx $yy" + "_funMode", 0)
                }
                if (undoField[xx][yy] != null) {
                    prefsEditor.putInt(
                        "undo$xx $yy" + "_funMode",
                        undoField[xx][yy]!!.getValue()
                    )
                } else {
                    prefsEditor.putInt("undo$xx $yy" + "_funMode", 0)
                }
            }
        }
        prefsEditor.putLong("score" + "_funMode", gameView!!.game.score)
        prefsEditor.putLong("high score temp" + "_funMode", gameView!!.game.highScoreTemp)
        prefsEditor.putLong("undo score" + "_funMode", gameView!!.game.undoScore)
        prefsEditor.putBoolean("can undo" + "_funMode", gameView!!.game.canUndo)
        prefsEditor.putInt("game state" + "_funMode", gameView!!.game.gameState)
        prefsEditor.putInt("undo game state" + "_funMode", gameView!!.game.undoGameState)
        prefsEditor.commit()
    }

    /**
     * Sets isProcessing to true only when more than one cell is occupied. One tile gives false;
     * two give true.
     */
    fun updateUndoAvailability() {
        viewModel.isProcessing.set(gameView!!.game.grid.getOccupiedCells().size > 1)
    }

    /**
     * A null argument falls back to the game's own canUndo, as onInterstitialClosed uses it. A
     * non-null value overrides it, as in loadStateFunMode with false.
     */
    fun updateCanUndo(forceCanUndo: Boolean?) {
        viewModel.isLoading.set(forceCanUndo ?: gameView!!.game.canUndo)
    }

    companion object {
        @JvmField
        val classInitMarker = 0
    }
}
