package timeattack;

import com.velrobex.game2048.ui.timeattack.TimeAttackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts a new time-attack round of timeLimit ms (code 1); when an interstitial is due it is shown
 * first and the round follows when it closes (TimeAttackActivity.onAdClosed).
 */
public final class ActivityTimedAction implements Function0<Unit> {
    public final TimeAttackActivity activity;
    public final long timeLimit;
    public final int code;

    public ActivityTimedAction(TimeAttackActivity activity, long timeLimit, int code) {
        this.activity = activity;
        this.timeLimit = timeLimit;
        this.code = code;
    }

    @Override
    public Unit invoke() {
        if (activity.isInterstitialReady()) {
            activity.pendingTime = timeLimit;
            activity.showInterstitial();
        } else {
            activity.createViewModel().restartGame(timeLimit);
        }
        return Unit.INSTANCE;
    }
}
