/*
 * Runs the timed 2048 mode with a GameController board, a countdown kept in the view model,
 * interstitial-ad hooks and leaderboard hooks. The countdown lives in the view model's
 * deadlineMillis, remainingMillis, timerRunning and timerDisposable. onPause turns the deadline
 * into remaining time and stops the ticker. onResume either shows the start dialog or rebuilds the
 * deadline from that remaining time, then starts a new 200 ms ticker. Back, the Up arrow and the
 * exit prompt all lead into onBackPressed, and onAdClosed finishes or restarts the game depending
 * on exitRequested and pendingTime.
 */
package com.velrobex.game2048.ui.timeattack

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import app.injection.HiltBaseActivity
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialCommunityIcons
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.auth.YunoUser
import com.velrobex.game2048.R
import game.GameController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import account.SignOutCallback as SignOutEvent
import com.velrobex.game2048.ui.play2048.getUserId as getContextName
import timber.log.Timber
import ue.TimeAttackNavigator
import app.binding.TimeAttackBinding
import app.ui.base.BaseActivity as AnalyticsUtils

class TimeAttackActivity : HiltBaseActivity<TimeAttackBinding, TimeAttackViewModel>(12), TimeAttackNavigator {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_timeattack

    override fun getBindingVariable(): Int = 1

    override fun getScreenName(): String = "TimeAttackActivity"

    val viewModel: TimeAttackViewModel by viewModels()

    private var frameLayout: FrameLayout? = null

    /**
     * Created in onCreate; the key, back and destroy handlers dereference it with !!, so they
     * assume onCreate has run.
     */
    @JvmField var gameView: GameController? = null

    @JvmField var isPaused = false

    /**
     * Set by markSignInRequested; the next non-null user opens the leaderboard once and clears the
     * flag.
     */
    private var leaderboardPending = false
    private var contextName: String? = null

    private var handler: Handler? = null

    private var startGameDialog: AlertDialog? = null

    private var exitGameDialog: AlertDialog? = null

    /**
     * Set when Back shows an interstitial, so that onAdClosed finishes the activity instead of
     * restarting the game.
     */
    private var exitRequested = false

    private var leaderboardMenuItem: MenuItem? = null

    private var clearAddTimeTilesView: View? = null

    override fun createViewModel(): TimeAttackViewModel = viewModel

    override fun onUserChanged(user: YunoUser?) {
        super.onUserChanged(user)

        // The menu may not be inflated yet; in that case onCreateOptionsMenu sets the initial
        // visibility.
        if(leaderboardMenuItem != null && user != null)
        {
            leaderboardMenuItem?.isVisible = true
        }

        if(user != null)
        {
            if(leaderboardPending)
            {
                leaderboardPending = false
                createViewModel().openLeaderboard()
            }

            if(!TextUtils.isEmpty(contextName))
            {
                createViewModel().clearUserData()
            }
        }
    }

    override fun signOut(x: SignOutEvent?) {

        super.signOut(null)
    }

    override fun onBackPressed() {
        // Three cases: a game in progress asks for confirmation, a game not in progress shows a
        // ready interstitial and leaves the exit to onAdClosed, and otherwise the screen closes at
        // once.
        if(gameView!!.game.isInProgress())
        {
            val builder = AlertDialog.Builder(currentActivity!!)

            // Freezes the countdown while the prompt is open; the dismiss listener resumes it from
            // the stored remaining time.
            onPause()

            builder.setTitle(R.string.time_attack_dialog_exit_game_prompt)
            builder.setMessage(R.string.time_attack_dialog_exit_game_message)
            builder.setPositiveButton(R.string.yes) { _, _ -> finishAfterAd() }
            builder.setNegativeButton(R.string.no, null)
            builder.setOnDismissListener { onResume() }
            exitGameDialog = builder.show()
        }
        else if(isInterstitialReady())
        {
            exitRequested = true
            showInterstitial()
        }
        else
        {
            clearKeepScreenOn()
            super.onBackPressed()
        }
    }

    /**
     * Leaves through the base back handling and skips the in-progress and interstitial checks of
     * onBackPressed; the Yes button of the exit prompt uses it.
     */
    fun finishAfterAd()
    {
        clearKeepScreenOn()
        super.onBackPressed()
    }

    fun goBackAfterAd() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        viewModel.navigator = this

        gameView = GameController(this, viewModel.scoreListener, false, true, true, false, 4)

        val mainLayout = binding

        val frameLayout: FrameLayout = findViewById(R.id.frame_layout)
        this.frameLayout = frameLayout

        frameLayout.addView(gameView)

        mainLayout?.progress?.max = 61

        val textViewNumber: TextView = findViewById(R.id.text_view_number)
        val iconClearAddTimeTiles: IconTextView = findViewById(R.id.icon_text_view_clear_add_time_tiles)
        val iconClearAddTimeTilesDummy: IconTextView = findViewById(R.id.icon_text_view_clear_add_time_tiles_dummy)
        clearAddTimeTilesView = findViewById(R.id.view_clear_add_time_tiles)

        AnalyticsUtils.logScreenView(currentActivity!!, "Time Attack Screen")

        setInterstitialAdUnit(getString(R.string.time_attack_2048_interstitial_ad_unit_id))
        loadRewardedAd(getString(R.string.time_attack_2048_rewarded_ad_unit_id), authListener)

        supportActionBar!!.setTitle(R.string.time_attack_mode_screen_title)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        contextName = getContextName(currentActivity)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_time_attack, menu)

        leaderboardMenuItem = menu.findItem(R.id.menu_leaderboards)

        leaderboardMenuItem!!.setIcon(IconDrawable(currentActivity, MaterialCommunityIcons.mdi_crown).actionBarSize().color(Color.WHITE))

        leaderboardMenuItem!!.isVisible = currentUser != null

        return true
    }

    fun setVClearAddTimeTilesLoadingProgress(view: View) {
        clearAddTimeTilesView = view
    }

    override fun onDestroy() {
        gameView?.release()

        if(startGameDialog?.isShowing == true)
        {
            startGameDialog?.dismiss()
        }

        // The dismiss listener is removed first, so dismissing during destroy does not call
        // onResume and start a new ticker.
        exitGameDialog?.setOnDismissListener(null)
        exitGameDialog?.dismiss()
        exitGameDialog = null

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {


        // D-pad keys map to move directions 0 up, 1 right, 2 down and 3 left; the menu key is
        // consumed so it does nothing.
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                gameView!!.game.move(0)
                return true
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
            KeyEvent.KEYCODE_MENU -> return true
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when {

            item.itemId == R.id.menu_leaderboards -> {

                createViewModel().openLeaderboard()

                true
            }

            // The Up arrow goes through onBackPressed, so it gets the same exit prompt and ad
            // handling.
            item.itemId == android.R.id.home -> {onBackPressed(); true}

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {

        val viewModel = createViewModel()

        // Stores what is left of the countdown: a deadline 45000 ms away gives remainingMillis
        // 45000, and a deadline already passed is clamped to 0.
        viewModel.remainingMillis = viewModel.deadlineMillis - System.currentTimeMillis()

        if(viewModel.remainingMillis <= 0)
        {
            viewModel.remainingMillis = ZERO.toLong()
        }

        viewModel.timerRunning = false

        // The disposable is disposed but left non-null, which is how onResume tells a paused game
        // from one that has never started.
        viewModel.timerDisposable?.dispose()

        clearKeepScreenOn()

        super.onPause()
    }

    override fun onResume() {

        super.onResume()

        val viewModel = createViewModel()

        // A null ticker means the game has not started yet, and a showing start dialog means the
        // player has not chosen; in both cases the timer stays stopped behind the dialog.
        if(viewModel.timerDisposable == null || startGameDialog?.isShowing == true)
        {
            (viewModel.navigator as TimeAttackActivity).showStartGameDialog()
        }
        else
        {
            // Resumes from the value saved in onPause: with 45000 ms left, the new deadline is now
            // plus 45000. Setting -1 then marks the saved time as used.
            viewModel.startTimer(viewModel.remainingMillis)

            viewModel.remainingMillis = -1
        }

        Timber.d("onResume")

        viewModel.timerDisposable?.dispose()
        viewModel.timerDisposable = null

        // Refreshes the countdown every 200 ms on the main thread
        viewModel.timerDisposable = Observable.interval(200, TimeUnit.MILLISECONDS)
            .subscribeOn(viewModel.schedulerProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // While paused, the display keeps its last value; a passed deadline shows 0
                // instead of a negative time.
                if (viewModel.timerRunning) {
                    viewModel.displayTime.set((viewModel.deadlineMillis - System.currentTimeMillis()).coerceAtLeast(0L))
                }
            }
            .doOnComplete { }
            .subscribe(app.dispatch.DispatchLambda(viewModel, 24)::invoke)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onInterstitialClosed() = onAdClosed()

    override fun onAdClosed() {

        if(exitRequested)
        {
            clearKeepScreenOn()
            finish()
        }
        else if(pendingTime > -1)
        {
            createViewModel().restartGame(pendingTime)

            pendingTime = -1
        }

    }

    /**
     * -1 means no restart is pending; a value of 0 or more is handed to restartGame when an ad
     * closes, then reset.
     */
    @JvmField var pendingTime: Long = -1

    override fun markSignInRequested() {

        leaderboardPending = true
    }

    fun showStartGameDialog()
    {
        // Built once and reused. The dialog cannot be cancelled, so the player must press Start,
        // which runs the full time limit (60000 ms by default), or Cancel, which leaves the
        // screen.
        if(startGameDialog == null)
        {
            handler = Handler()

            val builder = AlertDialog.Builder(currentActivity!!)

            builder.setTitle(R.string.start_game_dialog_title)
            builder.setMessage(R.string.start_game_dialog_message)

            builder.setPositiveButton(R.string.start_game_dialog_start_game) { _, _ ->

                createViewModel().startTimer(createViewModel().timeLimitMillis.get())
            }
            builder.setNegativeButton(R.string.start_game_dialog_cancel) { _, _ ->

              goBackAfterAd()
            }
            builder.setCancelable(false)

            startGameDialog = builder.create()
        }

        startGameDialog!!.let{

            if(!it.isShowing)
            {
                it.show()
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
