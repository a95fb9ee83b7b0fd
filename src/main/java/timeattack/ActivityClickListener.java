package timeattack;

import android.content.DialogInterface;

import com.velrobex.game2048.ui.timeattack.TimeAttackActivity;

/**
 * The reset dialog's reset button (code 1): marks the round to be restarted once the dialog has
 * closed (ActivityDismissListener).
 */
public final class ActivityClickListener implements DialogInterface.OnClickListener {
    public final TimeAttackActivity activity;
    public final int code;

    public ActivityClickListener(TimeAttackActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.isPaused = true;
    }
}
