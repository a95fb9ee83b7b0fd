package com.velrobex.game2048.ui.timeattack

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.databinding.ObservableField
import app.base.BaseAppViewModel
import app.base.BaseNavigator
import com.velrobex.game2048.R
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import app.ui.play.GameViewModelListener
import ph.getTimeAttackHighScore
import ph.updateTimeAttackHighScore
import scheduler.SchedulerProvider
import services.GameServices as AppDataManager
import services.GameServices as DataManager

class TimeAttackViewModel @Inject constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider):
    BaseAppViewModel(dataManager, schedulerProvider) {

    val loading = ObservableBoolean(false)
    val showLeaderboard = ObservableBoolean(false)
    val dialogShowing = ObservableBoolean(false)
    val displayTime = ObservableLong(0)
    val scoreText = ObservableField<String?>("")
    val showAd = ObservableBoolean(false)
    val gameOver = ObservableBoolean(false)
    val paused = ObservableBoolean(false)
    val timeUp = ObservableBoolean(false)
    val enabled = ObservableBoolean(true)
    val scoreCardBackground = ObservableInt(R.drawable.bg_score_card)

    val timeCardBackground = ObservableInt(R.drawable.bg_score_card)

    val tileBackground = ObservableInt(R.drawable.bg_score_card)

    /**
     * 60 000 ms, i.e. a 60-second round.
     */
    val timeLimitMillis = ObservableLong(60000)

    var timerRunning = false
    var timerDisposable: Disposable? = null
    /**
     * -1 means no saved time left is waiting to be restored.
     */
    var remainingMillis: Long = -1
    var deadlineMillis: Long = System.currentTimeMillis()
    var counter = 0

    val scoreListener = GameViewModelListener(this, dataManager, 1)

    fun openLeaderboard() {

        val manager = dataManager as AppDataManager

        // The leaderboards client is created on first use.
        if (manager.leaderboardsClient == null) {
            manager.initLeaderboardsClient()
        }

        // If the client is still null, the whole chain is null and the elvis asks for sign-in. A
        // failed intent task does nothing.
        manager.leaderboardsClient
            ?.getLeaderboardIntent(getString(R.string.google_play_game_services_leaderboard_id_time_attack))
            ?.addOnCompleteListener { task ->

                if (task.isSuccessful) {
                    (listener as TimeAttackActivity).startActivity(task.result)
                }
            }
            ?: (listener as BaseNavigator).requestSignIn()
    }

    fun restartGame(pendingTime: Long) {

        scoreListener.restart(pendingTime)
        dialogShowing.set(false)

        (listener as TimeAttackActivity).showStartGameDialog()
    }

    fun startTimer(timeElapsed: Long) {
        // Upper bound on any countdown. Example: startTimer(60 000) sets the deadline 60 s ahead,
        // while startTimer(90 000) is capped at 61 s.
        val timeLeft = 61000L

        deadlineMillis = System.currentTimeMillis() + if (timeElapsed > timeLeft) timeLeft else timeElapsed
        timerRunning = true
    }

    fun submitHighScore(highScore: Long) {
        val manager = dataManager as AppDataManager

        if (manager.leaderboardsClient == null) {
            manager.initLeaderboardsClient()
        }

        manager.leaderboardsClient?.submitScore(
            getString(R.string.google_play_game_services_leaderboard_id_time_attack),
            highScore
        )

        // Every score goes to the leaderboard, but the stored best is replaced only by a strictly
        // higher one.
        val r = highScore > getTimeAttackHighScore(manager.context)

        if (r) {
            val editor: SharedPreferences.Editor = PreferenceManager.getDefaultSharedPreferences(manager.context).edit()
            editor.putLong("time attack high score", highScore)
            // commit() writes synchronously, so the new best is on disk before the update call
            // below.
            editor.commit()

            updateTimeAttackHighScore(manager.appContext(), highScore)
        }
    }
}
