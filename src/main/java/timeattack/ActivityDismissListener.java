package timeattack;

import android.content.DialogInterface;

import com.velrobex.game2048.ui.timeattack.TimeAttackActivity;

/**
 * The reset dialog closed (code 1): the countdown that was paused for it goes on, and when reset
 * was chosen a new round of the game's time limit follows.
 */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final TimeAttackActivity activity;
    public final int code;

    public ActivityDismissListener(TimeAttackActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.onResume();
        if (activity.isPaused) {
            activity.isPaused = false;
            activity.requireGooglePlayServices(new ActivityTimedAction(activity, activity.gameView.game.timeLimit, 1));
        }
    }
}
