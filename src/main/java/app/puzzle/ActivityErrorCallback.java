/*
 * Closes an official or unofficial puzzle screen once a pending operation reports back, whether it
 * failed or succeeded. The mode given at construction fixes the activity type that target is cast
 * to: 0 for OfficialPuzzleActivity, any other value for UnofficialPuzzleActivity. Both callbacks
 * run the same sequence. The progress dialog is dismissed, then the activity is either finished at
 * once or, when an interstitial is ready, flagged to finish and the ad shown instead.
 */
package app.puzzle;

import app.base.BaseGameActivity;

import util.Preconditions;

import com.velrobex.game2048.data.local.ErrorAwareCallback;
import com.velrobex.game2048.ui.officialpuzzle.OfficialPuzzleActivity;
import com.velrobex.game2048.ui.unofficialpuzzle.UnofficialPuzzleActivity;

public final class ActivityErrorCallback implements ErrorAwareCallback {
    public final BaseGameActivity target;
    /**
     * Selects the cast in both callbacks; a target whose type does not match the mode makes the
     * cast throw ClassCastException.
     */
    public final int mode;

    public ActivityErrorCallback(BaseGameActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onError(String errorMessage) {
        switch (mode) {
            case 0:
                {
                    // The message is checked here but not otherwise used; an error ends the screen
                    // exactly as a success does.
                    Preconditions.checkNotNullParameter(errorMessage, "errorMessage");
                    OfficialPuzzleActivity activity = (OfficialPuzzleActivity) target;
                    activity.dismissProgressDialog();
                    // When an ad is ready, finish() is not called here; the finish-requested flag
                    // is set before the ad is shown, so it is already true when the ad appears.
                    if (activity.isInterstitialReady()) {
                        activity.setFinishRequested(true);
                        activity.showInterstitial();
                    } else {
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    Preconditions.checkNotNullParameter(errorMessage, "errorMessage");
                    UnofficialPuzzleActivity activity = (UnofficialPuzzleActivity) target;
                    activity.dismissProgressDialog();
                    if (activity.isInterstitialReady()) {
                        activity.setFinishRequested(true);
                        activity.showInterstitial();
                    } else {
                        activity.finish();
                    }
                    return;
                }
        }
    }

    @Override
    public final void onSuccess() {
        // Same steps as onError, without a message to check.
        switch (mode) {
            case 0:
                {
                    OfficialPuzzleActivity activity = (OfficialPuzzleActivity) target;
                    activity.dismissProgressDialog();
                    if (activity.isInterstitialReady()) {
                        activity.setFinishRequested(true);
                        activity.showInterstitial();
                    } else {
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    UnofficialPuzzleActivity activity = (UnofficialPuzzleActivity) target;
                    activity.dismissProgressDialog();
                    if (activity.isInterstitialReady()) {
                        activity.setFinishRequested(true);
                        activity.showInterstitial();
                    } else {
                        activity.finish();
                    }
                    return;
                }
        }
    }
}
