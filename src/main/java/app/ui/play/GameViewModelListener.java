/*
 * Turns game-engine events into view-model updates for one of two screens, chosen by action: the
 * classic 2048 screen or the time-attack screen. Most callbacks cast the shared viewModel to the
 * matching type, so action and the view model given to the constructor must agree or a
 * ClassCastException follows. Score and highlight events drive bound observable fields. Tile
 * milestones pay coins through CoinSyncHelper, with amounts read from remote config. Game over
 * either offers an undo or freezes the time-attack round. The three helpers at the end reset the
 * board after an undo or start a new timed round.
 */
package app.ui.play;

import app.base.BaseAppViewModel;
import app.base.ViewCallbackAdapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.velrobex.a2048.Tile;
import com.velrobex.game2048.R;
import com.velrobex.game2048.data.local.CoinSyncHelper;
import com.velrobex.game2048.ui.play2048.Play2048Activity;
import com.velrobex.game2048.ui.play2048.Play2048ViewModel;
import com.velrobex.game2048.ui.timeattack.TimeAttackActivity;
import com.velrobex.game2048.ui.timeattack.TimeAttackViewModel;

import config.RemoteConfigHolder;

import game.GameController;
import game.GameEventListener;

import games.GamesHolder;

import app.remoteconfig.RemoteConfigFetcher;

import util.Preconditions;

import services.GameServices;
import services.GameServices;

public final class GameViewModelListener implements GameEventListener {
    // 0 for the classic game, anything else for time attack
    public final int action;
    /**
     * Typed as the base class; branches that use it downcast it to Play2048ViewModel or
     * TimeAttackViewModel according to action.
     */
    public final BaseAppViewModel viewModel;
    /**
     * Supplies the signed-in user id and the Context used for remote config and achievements in
     * onTileReached.
     */
    public final GameServices provider;

    public GameViewModelListener(BaseAppViewModel viewModel, GameServices provider, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.provider = provider;
    }

    /**
     * Submits the final score j as a high score, then advances a counter that wraps at 3, so
     * successive calls leave it at 1, 2, 0, 1 and so on.
     */
    @Override
    public final void onNewGame(long j) {
        int action = this.action;
        BaseAppViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                Play2048ViewModel play2048ViewModel = (Play2048ViewModel) viewModel;
                play2048ViewModel.submitHighScore(j);
                // Pre-increment: a stored 2 becomes 3, meets the bound and is reset to 0.
                if (++play2048ViewModel.undosUsed >= 3) {
                    play2048ViewModel.undosUsed = 0;
                    return;
                }
                return;
            default:
                TimeAttackViewModel timeAttackViewModel = (TimeAttackViewModel) viewModel;
                timeAttackViewModel.submitHighScore(j);
                // Same wrap at 3, applied to the time-attack view model's own counter.
                if (++timeAttackViewModel.counter >= 3) {
                    timeAttackViewModel.counter = 0;
                    return;
                }
                return;
        }
    }

    /**
     * Publishes the new score j, and lights both cards when z is true or restores the plain
     * background when it is false.
     */
    @Override
    public final void onHighScoreChanged(long j, boolean z) {
        int action = this.action;
        BaseAppViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                Play2048ViewModel play2048ViewModel = (Play2048ViewModel) viewModel;
                ObservableLong observableLong = play2048ViewModel.score;
                // mValue is written directly and notifyChange fires only on a real change, so
                // bound views are not notified for a repeated value.
                if (j != observableLong.mValue) {
                    observableLong.mValue = j;
                    observableLong.notifyChange();
                }
                ObservableInt observableInt = play2048ViewModel.funScoreCardBackground;
                ObservableInt observableInt2 = play2048ViewModel.bestScoreCardBackground;
                // Both cards always get the same drawable, so they light and dim together.
                if (z) {
                    observableInt2.set(R.drawable.bg_score_card_light_up);
                    observableInt.set(R.drawable.bg_score_card_light_up);
                    return;
                }
                observableInt2.set(R.drawable.bg_score_card);
                observableInt.set(R.drawable.bg_score_card);
                return;
            default:
                TimeAttackViewModel timeAttackViewModel = (TimeAttackViewModel) viewModel;
                ObservableLong observableLong2 = timeAttackViewModel.score;
                if (j != observableLong2.mValue) {
                    observableLong2.mValue = j;
                    observableLong2.notifyChange();
                }
                // On the time-attack screen, the time card and the score card are the pair that
                // lights up.
                ObservableInt observableInt3 = timeAttackViewModel.timeCardBackground;
                ObservableInt observableInt4 = timeAttackViewModel.scoreCardBackground;
                if (z) {
                    observableInt4.set(R.drawable.bg_score_card_light_up);
                    observableInt3.set(R.drawable.bg_score_card_light_up);
                    return;
                }
                observableInt4.set(R.drawable.bg_score_card);
                observableInt3.set(R.drawable.bg_score_card);
                return;
        }
    }

    /**
     * Time attack only: restarts the countdown with 4000 ms added to whatever time is left.
     */
    @Override
    public final void onTimeBonus() {
        switch (this.action) {
            case 0:
                return;
            default:
                TimeAttackViewModel timeAttackViewModel = (TimeAttackViewModel) this.viewModel;
                long remainingMillis = timeAttackViewModel.deadlineMillis - System.currentTimeMillis();
                // Clamping makes an expired deadline count as zero. A deadline 2500 ms away gives
                // startTimer(6500); one passed 1000 ms ago gives startTimer(4000).
                if (remainingMillis <= 0) {
                    remainingMillis = 0;
                }
                timeAttackViewModel.startTimer(remainingMillis + 4000);
                return;
        }
    }

    /**
     * Only the classic screen reacts; time attack ignores completed moves.
     */
    @Override
    public final void onMoveCompleted(int i2) {
        switch (this.action) {
            case 0:
                Play2048ViewModel play2048ViewModel = (Play2048ViewModel) this.viewModel;
                // Set on every classic move, before the fun-mode check; onGameOver needs this flag
                // before it offers an undo.
                play2048ViewModel.undoUsedInSoloMode = true;
                if (play2048ViewModel.isFunMode) {
                    // updateCanUndo runs only while soloModeActive is false. onTileReached sets
                    // that flag in fun mode, so the move right after a milestone skips this
                    // refresh.
                    if (!play2048ViewModel.soloModeActive) {
                        Play2048View view = (Play2048View) play2048ViewModel.navigator;
                        Preconditions.checkNotNull(view);
                        ((Play2048Activity) view).updateCanUndo(null);
                    }
                    Play2048View view2 = (Play2048View) play2048ViewModel.navigator;
                    Preconditions.checkNotNull(view2);
                    ((Play2048Activity) view2).updateUndoAvailability();
                    // Cleared here, so the skip covers a single move per milestone.
                    play2048ViewModel.soloModeActive = false;
                } else {
                    // Outside fun mode, the only effect is ending the loading indicator.
                    play2048ViewModel.isLoading.set(false);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Classic mode may offer an undo when the game ends; time attack freezes the round and records
     * the score.
     */
    @Override
    public final void onGameOver(long j) {
        int action = this.action;
        BaseAppViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                Play2048ViewModel play2048ViewModel = (Play2048ViewModel) viewModel;
                // The undo path needs undoUsedInSoloMode, set by onMoveCompleted, and a grid that
                // still reports canUndo.
                if (play2048ViewModel.undoUsedInSoloMode) {
                    Play2048View view = (Play2048View) play2048ViewModel.navigator;
                    Preconditions.checkNotNull(view);
                    Play2048Activity play2048Activity = (Play2048Activity) view;
                    GameController gameController = play2048Activity.gameView;
                    Preconditions.checkNotNull(gameController);
                    if (gameController.gridState.canUndo()) {
                        // Fun mode asks through the undo dialog; the other mode calls
                        // updateWithThrottle directly with the final score j.
                        if (play2048Activity.funMode) {
                            play2048Activity.createViewModel().showUndoDialog(true);
                            return;
                        } else {
                            play2048Activity.updateWithThrottle(j);
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                TimeAttackViewModel timeAttackViewModel = (TimeAttackViewModel) viewModel;
                // Clears the running flag, submits j and clears the dialog, loading and
                // leaderboard flags. Then it raises timeUp and gameOver, leaving the board
                // enabled, unpaused and with the tile card lit.
                timeAttackViewModel.timerRunning = false;
                timeAttackViewModel.submitHighScore(j);
                timeAttackViewModel.dialogShowing.set(false);
                timeAttackViewModel.loading.set(false);
                timeAttackViewModel.showLeaderboard.set(false);
                timeAttackViewModel.timeUp.set(true);
                timeAttackViewModel.enabled.set(true);
                timeAttackViewModel.gameOver.set(true);
                timeAttackViewModel.paused.set(false);
                timeAttackViewModel.tileBackground.set(R.drawable.bg_score_card_light_up);
                return;
        }
    }

    /**
     * Lights or dims one card: the score card on the classic screen and the tile card on time
     * attack.
     */
    @Override
    public final void onScoreHighlight(boolean z) {
        int action = this.action;
        BaseAppViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                if (z) {
                    ((Play2048ViewModel) viewModel).scoreCardBackground.set(R.drawable.bg_score_card_light_up);
                    return;
                } else {
                    ((Play2048ViewModel) viewModel).scoreCardBackground.set(R.drawable.bg_score_card);
                    return;
                }
            default:
                if (z) {
                    ((TimeAttackViewModel) viewModel).tileBackground.set(R.drawable.bg_score_card_light_up);
                    return;
                } else {
                    ((TimeAttackViewModel) viewModel).tileBackground.set(R.drawable.bg_score_card);
                    return;
                }
        }
    }

    /**
     * Pays coins when a milestone tile appears, but only for a signed-in user; TextUtils.isEmpty
     * treats both null and "" as empty.
     */
    @Override
    public final void onTileReached(long j) {
        int action = this.action;
        BaseAppViewModel viewModel = this.viewModel;
        GameServices provider = this.provider;
        switch (action) {
            case 0:
                GameServices gameServices = (GameServices) provider;
                // Classic milestones are 512, 1024 and 2048; any other value, such as 4096, pays
                // nothing.
                if (!TextUtils.isEmpty(gameServices.getUserId()) && (j == 512 || j == 1024 || j == 2048)) {
                    Play2048ViewModel play2048ViewModel = (Play2048ViewModel) viewModel;
                    // In fun mode a milestone sets soloModeActive, drops any pending undo on the
                    // grid and ends loading; onMoveCompleted consumes the flag on the next move.
                    if (play2048ViewModel.isFunMode) {
                        play2048ViewModel.soloModeActive = true;
                        Play2048View view = (Play2048View) play2048ViewModel.navigator;
                        Preconditions.checkNotNull(view);
                        GameController gameController = ((Play2048Activity) view).gameView;
                        Preconditions.checkNotNull(gameController);
                        gameController.gridState.undoPending = false;
                        play2048ViewModel.isLoading.set(false);
                    }
                    Context context = gameServices.context;
                    int i2;
                    // Only 2048 touches achievements: one unlock plus two incremental
                    // achievements, each raised by 1.
                    if (j == 2048) {
                        GamesHolder.get().client(context).unlock(play2048ViewModel.getString(R.string.google_play_game_services_achievement_first_2048));
                        GamesHolder.get().client(context)
                                .increment(play2048ViewModel.getString(R.string.google_play_game_services_achievement_100_2048), 1);
                        GamesHolder.get().client(context)
                                .increment(play2048ViewModel.getString(R.string.google_play_game_services_achievement_1000_2048), 1);
                        // The reward key depends on both tile value and mode; for example, 1024
                        // outside fun mode reads coin_reward_1024.
                        if (play2048ViewModel.isFunMode) {
                            RemoteConfigFetcher remoteConfig = RemoteConfigHolder.provider;
                            i2 = Preconditions.getRemoteInt(context, "coin_reward_2048_fun_mode");
                        } else {
                            RemoteConfigFetcher remoteConfig = RemoteConfigHolder.provider;
                            i2 = Preconditions.getRemoteInt(context, "coin_reward_2048");
                        }
                    } else if (j == 1024) {
                        if (play2048ViewModel.isFunMode) {
                            RemoteConfigFetcher remoteConfig = RemoteConfigHolder.provider;
                            i2 = Preconditions.getRemoteInt(context, "coin_reward_1024_fun_mode");
                        } else {
                            RemoteConfigFetcher remoteConfig = RemoteConfigHolder.provider;
                            i2 = Preconditions.getRemoteInt(context, "coin_reward_1024");
                        }
                    } else if (play2048ViewModel.isFunMode) {
                        RemoteConfigFetcher remoteConfig = RemoteConfigHolder.provider;
                        i2 = Preconditions.getRemoteInt(context, "coin_reward_512_fun_mode");
                    } else {
                        RemoteConfigFetcher remoteConfig = RemoteConfigHolder.provider;
                        i2 = Preconditions.getRemoteInt(context, "coin_reward_512");
                    }
                    // A remote value of 0 disables the reward and skips the coin call.
                    if (i2 != 0) {
                        // Credits i2 coins, with the result handled by a ViewCallbackAdapter built
                        // from the provider with action 2.
                        CoinSyncHelper.loadCoins(gameServices.getUserId(), i2, new ViewCallbackAdapter(provider, 2));
                        return;
                    }
                    return;
                }
                return;
            default:
                GameServices gameServices2 = (GameServices) provider;
                int reward = 0;
                // Time-attack milestones are lower: only 128 and 256 pay.
                if (!TextUtils.isEmpty(gameServices2.getUserId()) && (j == 128 || j == 256)) {
                    Context context2 = gameServices2.context;
                    if (j == 128) {
                        RemoteConfigFetcher remoteConfig = RemoteConfigHolder.provider;
                        reward = Preconditions.getRemoteInt(context2, "coin_reward_128_time_attack");
                    } else if (j == 256) {
                        RemoteConfigFetcher remoteConfig = RemoteConfigHolder.provider;
                        reward = Preconditions.getRemoteInt(context2, "coin_reward_256_time_attack");
                    }
                    if (reward != 0) {
                        // Here the result callback wraps the time-attack view model with action 3,
                        // rather than the provider.
                        CoinSyncHelper.loadCoins(gameServices2.getUserId(), reward, new ViewCallbackAdapter((TimeAttackViewModel) viewModel, 3));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * In either mode, only the null check on tile runs; no view-model state changes.
     */
    @Override
    public final void onTileChanged(int i2, int i5, Tile tile) {
        switch (this.action) {
            case 0:
                Preconditions.checkNotNullParameter(tile, "tile");
                return;
            default:
                Preconditions.checkNotNullParameter(tile, "tile");
                return;
        }
    }

    /**
     * Shows the running score as a decimal string, so 1536 becomes "1536".
     */
    @Override
    public final void onScoreChanged(long j) {
        int action = this.action;
        BaseAppViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                ((Play2048ViewModel) viewModel).statusText.set("" + j);
                return;
            default:
                ((TimeAttackViewModel) viewModel).scoreText.set("" + j);
                return;
        }
    }

    /**
     * Same steps as onNewGame: submit j, then advance the counter that wraps at 3.
     */
    @Override
    public final void onRestart(long j) {
        int action = this.action;
        BaseAppViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                Play2048ViewModel play2048ViewModel = (Play2048ViewModel) viewModel;
                play2048ViewModel.submitHighScore(j);
                if (++play2048ViewModel.undosUsed >= 3) {
                    play2048ViewModel.undosUsed = 0;
                    return;
                }
                return;
            default:
                TimeAttackViewModel timeAttackViewModel = (TimeAttackViewModel) viewModel;
                timeAttackViewModel.submitHighScore(j);
                if (++timeAttackViewModel.counter >= 3) {
                    timeAttackViewModel.counter = 0;
                    return;
                }
                return;
        }
    }

    /**
     * A reset: a new solo game in place of the game with this record, beginning with nothing to
     * undo. After an interstitial the reset is still pending and onInterstitialClosed has begun
     * the new game already.
     */
    public final void undoSoloMove(long recordId) {
        // The navigator is cast straight to Play2048Activity, so this helper serves the classic
        // screen only.
        Play2048Activity activity = (Play2048Activity) ((Play2048ViewModel) viewModel).navigator;
        Preconditions.checkNotNull(activity);
        // -1 is the value Play2048ActionLambda stores when it undoes at once without an
        // interstitial, and only then does the board begin again here. A stored record id skips
        // begin.
        if (activity.pendingMoveDirection == -1L) {
            activity.gameView.gridState.begin();
        }
        // Runs whichever branch was taken above.
        activity.gameView.gridState.resetUndo();
    }

    /**
     * The same for a fun-mode game.
     */
    public final void undoFunMove(long recordId) {
        undoSoloMove(recordId);
    }

    /**
     * Time attack: a new round of pendingTime ms on a fresh board, waiting for the start dialog.
     */
    public final void restart(long pendingTime) {
        // Clears the running flag and marks remainingMillis with -1. It then shows pendingTime as
        // both the limit and the displayed time.
        TimeAttackViewModel timeAttackViewModel = (TimeAttackViewModel) viewModel;
        timeAttackViewModel.timerRunning = false;
        timeAttackViewModel.remainingMillis = -1;
        timeAttackViewModel.timeLimitMillis.set(pendingTime);
        timeAttackViewModel.displayTime.set(pendingTime);
        timeAttackViewModel.gameOver.set(false);
        timeAttackViewModel.timeUp.set(false);
        // The board restarts through the time-attack activity's controller, after every view-model
        // flag above is reset.
        GameController gameView = ((TimeAttackActivity) timeAttackViewModel.navigator).gameView;
        Preconditions.checkNotNull(gameView);
        gameView.game.begin();
    }
}
