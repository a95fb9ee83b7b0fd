/*
 * Holds the time-attack screen state: data-binding observables for the layout, the countdown
 * fields the activity drives, and leaderboard and high-score access through the data manager. The
 * activity's onPause and onResume read and write timerRunning, deadlineMillis, remainingMillis and
 * timerDisposable, while startTimer sets a new deadline. Methods that reach the activity cast
 * navigator to TimeAttackActivity, so navigator must be that activity, as set in its onCreate.
 */
package com.velrobex.game2048.ui.timeattack

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.databinding.ObservableField
import app.base.BaseAppViewModel
import app.base.BaseGameActivity
import com.velrobex.game2048.R
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import app.ui.play.GameViewModelListener
import util.ScoreStore.getTimeAttackHighScore
import util.ScoreStore.updateTimeAttackHighScore
import ue.TimeAttackNavigator
import scheduler.SchedulerProvider
import services.GameServices as AppDataManager
import services.GameServices as DataManager

class TimeAttackViewModel @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider):
    BaseAppViewModel<TimeAttackNavigator>(dataManager, schedulerProvider) {

    @JvmField val loading = ObservableBoolean(false)
    @JvmField val showLeaderboard = ObservableBoolean(false)
    @JvmField val dialogShowing = ObservableBoolean(false)
    @JvmField val displayTime = ObservableLong(0)
    @JvmField val score = ObservableLong(0)
    @JvmField val scoreText = ObservableField<String?>("")
    @JvmField val showAd = ObservableBoolean(false)
    @JvmField val gameOver = ObservableBoolean(false)
    @JvmField val paused = ObservableBoolean(false)
    @JvmField val timeUp = ObservableBoolean(false)
    @JvmField val enabled = ObservableBoolean(true)
    @JvmField val scoreCardBackground = ObservableInt(R.drawable.bg_score_card)

    @JvmField val timeCardBackground = ObservableInt(R.drawable.bg_score_card)

    @JvmField val tileBackground = ObservableInt(R.drawable.bg_score_card)

    @JvmField val timeLimitMillis = ObservableLong(60000)

    @JvmField var timerRunning = false
    @JvmField var timerDisposable: Disposable? = null
    /**
     * -1 means no saved time; onPause stores the remaining milliseconds here, clamped at 0.
     */
    @JvmField var remainingMillis: Long = -1
    @JvmField var deadlineMillis: Long = System.currentTimeMillis()
    @JvmField var counter = 0

    // The countdown under the names the tick (DispatchLambda kind 24) reads.
    val isRunning get() = timerRunning
    val endTime get() = deadlineMillis
    val remainingTime get() = displayTime

    val scoreListener = GameViewModelListener(this, dataManager, 1)

    fun openLeaderboard() {

        val manager = dataManager as AppDataManager

        // The client is created lazily on first use.
        if (manager.leaderboardsClient == null) {
            manager.initLeaderboardsClient()
        }

        // The fallback dialog runs when the client is still null after initialisation; an
        // unsuccessful intent task starts nothing.
        manager.leaderboardsClient
            ?.getLeaderboardIntent(getString(R.string.google_play_game_services_leaderboard_id_time_attack))
            ?.addOnCompleteListener { task ->

                if (task.isSuccessful) {
                    (navigator as TimeAttackActivity).startActivity(task.result)
                }
            }
            ?: (navigator as BaseGameActivity<*, *>).showSignInRequiredDialog()
    }

    fun restartGame(pendingTime: Long) {

        // After restarting, the start dialog is shown again, so the countdown waits for the
        // player.
        scoreListener.restart(pendingTime)
        dialogShowing.set(false)

        (navigator as TimeAttackActivity).showStartGameDialog()
    }

    fun startTimer(timeElapsed: Long) {
        val timeLeft = 61000L

        // The time left is capped at 61000 ms: startTimer(60000) sets the deadline 60000 ms ahead,
        // while startTimer(90000) sets it only 61000 ms ahead.
        deadlineMillis = System.currentTimeMillis() + if (timeElapsed > timeLeft) timeLeft else timeElapsed
        timerRunning = true
    }

    fun submitHighScore(highScore: Long) {
        val manager = dataManager as AppDataManager

        if (manager.leaderboardsClient == null) {
            manager.initLeaderboardsClient()
        }

        // Submission is skipped when no client is available, but the local record below is still
        // updated.
        manager.leaderboardsClient?.submitScore(
            getString(R.string.google_play_game_services_leaderboard_id_time_attack),
            highScore
        )

        // Only a strictly higher score is saved: with 1200 stored, 1500 is written and 1200 is
        // not.
        val r = highScore > getTimeAttackHighScore(manager.context)

        if (r) {
            val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(manager.context).edit()
            editor.putLong("time attack high score", highScore)
            // commit writes the preference synchronously on the calling thread.
            editor.commit()

            updateTimeAttackHighScore(manager.context, highScore)
        }
    }
}
