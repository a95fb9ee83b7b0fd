/*
 * Drives the 2048 play screen. It holds observable score and status values for data binding,
 * tracks undo counts, undo cost and mode flags, and calls game services for leaderboards and high
 * scores. An undo starts in showUndoDialog, which builds a dialog that cannot be cancelled on the
 * Play2048Activity navigator. performUndo then clears the stored solo-undo flag and passes the
 * move row id to undoManager. Leaderboard calls connect game services first when no leaderboards
 * client exists, and submitHighScore also keeps local best scores in default shared preferences.
 * The navigator and dataManager are cast to concrete activity and GameServices types, so they must
 * be those types.
 */
package com.velrobex.game2048.ui.play2048

import android.app.Dialog
import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong

import com.google.android.gms.internal.games.zzbt
import com.velrobex.game2048.R

import app.base.BaseAppViewModel
import app.base.BaseGameActivity
import app.base.ViewCallbackAdapter
import scheduler.SchedulerProvider as AppListener
import app.ui.play.Play2048View
import app.ui.play.GameViewModelListener
import app.ui.play.Play2048DialogClickListener

import com.velrobex.game2048.data.local.CoinSyncHelper
import compat.DialogBuilder
import compat.DialogParams

import util.Preconditions
import util.ScoreStore

import services.GameServices as GameServicesProvider
import services.GameServices

class Play2048ViewModel(
    dataManager: GameServicesProvider,
    applicationListener: AppListener
) :
    BaseAppViewModel<Play2048View>(dataManager, applicationListener) {
    /**
     * Created in init with this view model and the data manager; performUndo hands solo and fun
     * undos to it.
     */
    @JvmField val undoManager: GameViewModelListener
    @JvmField var undosRemaining = 0
    @JvmField var undosUsed = 0
    @JvmField var undoUsedInSoloMode = false
    @JvmField var soloModeActive = false
    @JvmField var isFunMode = false
    /**
     * Inserted into the undo dialog message, so it is the price the player sees before confirming.
     */
    @JvmField var undoCost = 0
    @JvmField val isLoading = ObservableBoolean(false)
    @JvmField val isProcessing = ObservableBoolean(false)
    @JvmField val score = ObservableLong(0)
    @JvmField val statusText = ObservableField("")
    /**
     * All three score card backgrounds start as the same drawable; as observable ints, bound views
     * follow any later change.
     */
    @JvmField val scoreCardBackground = ObservableInt(R.drawable.bg_score_card)
    @JvmField val bestScoreCardBackground = ObservableInt(R.drawable.bg_score_card)
    @JvmField val funScoreCardBackground = ObservableInt(R.drawable.bg_score_card)

    init {
        this.undoManager = GameViewModelListener(this, dataManager, 0)
    }

    /**
     * Follows the signed-in user's coins; each change reaches count through the coins event.
     */
    fun count() {
        CoinSyncHelper.setUserId((dataManager as GameServices).getUserId())
    }

    fun openLeaderboard(isFunMode: Boolean) {
        val gameServices = dataManager as GameServices
        // A connect is attempted when no client exists yet, and the client is read again
        // afterwards, so it can still be null.
        if (gameServices.leaderboardsClient == null) {
            gameServices.connectGameServices()
        }
        val client: zzbt? = gameServices.leaderboardsClient
        // The mode argument, not the isFunMode field, chooses which leaderboard id is requested;
        // the completion callback goes to a ViewCallbackAdapter on this view model.
        val task = client?.getLeaderboardIntent(
            if (isFunMode)
                getString(R.string.google_play_game_services_leaderboard_id_fun_mode)
            else
                getString(R.string.google_play_game_services_leaderboard_id_solo_mode)
        )?.addOnCompleteListener(
            ViewCallbackAdapter(
                this,
                5
            )
        )
        // When no client was available after the connect attempt, the chain yields null and the
        // sign-in prompt is shown instead of a leaderboard.
        if (task == null) {
            (navigator!! as BaseGameActivity<*, *>).showSignInRequiredDialog()
        }
    }

    fun performUndo(moveHistoryRowId: Long, isFunMode: Boolean) {
        val manager = undoManager
        val gameServices = dataManager as GameServices
        // Both branches clear the in-memory and stored solo-undo flag before the undo; only the
        // undoManager method differs.
        if (!isFunMode) {
            undoUsedInSoloMode = false
            Preconditions.putBooleanPref(gameServices.context, "userUsedUndoInCurrentSoloModeGameData", false)
            manager.undoSoloMove(moveHistoryRowId)
        } else {
            undoUsedInSoloMode = false
            Preconditions.putBooleanPref(gameServices.context, "userUsedUndoInCurrentSoloModeGameData", false)
            manager.undoFunMove(moveHistoryRowId)
        }
        // Cleared once the undo call returns, in either mode.
        isLoading.set(false)
    }

    fun showUndoDialog(gameOver: Boolean) {
        val cost = undoCost
        val activity = navigator!! as Play2048Activity
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated requests within two seconds
        if (currentTimeMillis - activity.lastUndoDialogTime > 2000L) {
            activity.lastUndoDialogTime = currentTimeMillis
            val builder = DialogBuilder(activity.currentActivity!!)
            if (gameOver) {
                builder.setTitle(R.string.undo_dialog_title_game_over)
            } else {
                builder.setTitle(R.string.undo_dialog_title)
            }
            builder.setMessage(activity.getString(R.string.undo_dialog_message, cost))
            builder.setPositiveButton(R.string.undo_dialog_positive_button, Play2048DialogClickListener(activity, 0))
            (builder.params as DialogParams).cancelable = false
            builder.setNegativeButton(R.string.undo_dialog_negative_button, Play2048DialogClickListener(activity, 1))
            val dialog: Dialog? = activity.undoDialog
            // A dialog still on screen is dismissed before the reference is replaced, so at most
            // one undo dialog stays open.
            if (dialog != null && dialog.isShowing) {
                activity.undoDialog!!.dismissDialog()
            }
            activity.undoDialog = builder.show()
        }
    }

    fun submitHighScore(score: Long) {
        val gameServices = dataManager as GameServices
        if (gameServices.leaderboardsClient == null) {
            gameServices.connectGameServices()
        }
        val client: zzbt? = gameServices.leaderboardsClient
        // The score goes to the leaderboard whenever a client exists, even when it is not a new
        // local best; the isFunMode field picks the board.
        if (client != null) {
            if (!isFunMode) {
                client.submitScore(getString(R.string.google_play_game_services_leaderboard_id_solo_mode), score)
            } else {
                client.submitScore(getString(R.string.google_play_game_services_leaderboard_id_fun_mode), score)
            }
        }

        // A new solo best is written under both keys with a synchronous commit, then passed to
        // ScoreStore.submitSoloHighScore for the current user.
        if (!isFunMode && score > ScoreStore.getHighScore(gameServices.context)) {
            val editor: SharedPreferences.Editor =
                PreferenceManager.getDefaultSharedPreferences(gameServices.context).edit()
            editor.putLong("high score temp", score)
            editor.putLong("high score", score)
            editor.commit()
            ScoreStore.submitSoloHighScore(gameServices.currentUserId(), score)
        } else if (isFunMode && score > PreferenceManager.getDefaultSharedPreferences(gameServices.context)
                .getLong("fun game high score", -1L)
        ) {
            // The stored fun best defaults to -1, so the first fun score, even 0, counts as a new
            // best and is saved and submitted.
            val editor: SharedPreferences.Editor =
                PreferenceManager.getDefaultSharedPreferences(gameServices.context).edit()
            editor.putLong("fun game high score", score)
            editor.commit()
            ScoreStore.submitFunHighScore(gameServices.currentUserId(), score)
        }
    }
}
