/*
 * Hands the privacy options form's outcome to the activity. A code of 0 goes to onCancel, and any
 * other code goes to onError with the form's message.
 */
package actions;

import app.base.BaseGameActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * After the privacy options form, offers the rewarded ad again.
 */
public final class ConsentGrantAction implements Function2<Integer, String, Unit> {
    public final BaseGameActivity activity;

    public ConsentGrantAction(BaseGameActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer code, String message) {
        if (code == 0) {
            activity.onCancel();
        } else {
            activity.onError(message);
        }
        return Unit.INSTANCE;
    }
}
