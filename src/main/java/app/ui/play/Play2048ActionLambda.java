/*
 * Deferred undo action, run as a Kotlin Function0, that either routes the undo through an
 * interstitial ad or performs it on the spot. The two action values differ only in the boolean
 * passed to performUndo: false for 0, true otherwise.
 */
package app.ui.play;

import kotlin.jvm.functions.Function0;

import com.velrobex.game2048.ui.play2048.Play2048Activity;

import kotlin.Unit;

import game.GameController;

import kotlin.jvm.internal.Lambda;
import util.Preconditions;

public final class Play2048ActionLambda extends Lambda implements Function0 {
    public final int action;
    public final Play2048Activity activity;
    /**
     * Record to undo; it is parked in the activity's pendingMoveDirection while an interstitial
     * shows.
     */
    public final long recordId;

    public Play2048ActionLambda(Play2048Activity activity, long recordId, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
        this.recordId = recordId;
    }

    public final void perform() {
        int action = this.action;
        long recordId = this.recordId;
        Play2048Activity activity = this.activity;
        switch (action) {
            case 0:
                int i2 = Play2048Activity.classInitMarker;
                // With an interstitial ready, the undo waits: the record id is stored and the
                // method returns without touching the grid.
                if (activity.isInterstitialReady()) {
                    activity.pendingMoveDirection = recordId;
                    activity.showInterstitial();
                    return;
                }
                // -1 marks that no undo is pending, which GameViewModelListener.undoSoloMove
                // checks before calling begin.
                activity.pendingMoveDirection = -1L;
                GameController gameController = activity.gameView;
                Preconditions.checkNotNull(gameController);
                // The grid animation stops before performUndo changes tiles; the undo controls are
                // refreshed afterwards.
                gameController.gridState.stopAnimation();
                activity.createViewModel().performUndo(recordId, false);
                activity.updateUndoAvailability();
                activity.updateCanUndo(null);
                return;
            default:
                int i5 = Play2048Activity.classInitMarker;
                if (activity.isInterstitialReady()) {
                    activity.pendingMoveDirection = recordId;
                    activity.showInterstitial();
                    return;
                }
                activity.pendingMoveDirection = -1L;
                GameController gameController2 = activity.gameView;
                Preconditions.checkNotNull(gameController2);
                gameController2.gridState.stopAnimation();
                activity.createViewModel().performUndo(recordId, true);
                activity.updateUndoAvailability();
                activity.updateCanUndo(null);
                return;
        }
    }

    /**
     * Runs perform and returns Unit.INSTANCE, since Function0 must return a value.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
