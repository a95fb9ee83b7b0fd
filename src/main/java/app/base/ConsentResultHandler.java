/*
 * Takes the code that the privacy options form returns. When requireMessage is set, the player
 * sees one of two messages picked by that code, and onDone runs in every case.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * After the privacy options form: tells the player how it went when asked to, then runs the action.
 */
public final class ConsentResultHandler implements Function2<Integer, String, Unit> {
    public final int positiveMessageResId;
    public final int negativeMessageResId;
    public final Function0<?> onDone;
    public final BaseGameActivity activity;
    public final boolean requireMessage;
    public final boolean fromOnCreate;

    public ConsentResultHandler(int positiveMessageResId, int negativeMessageResId, Function0<?> onDone,
                                BaseGameActivity activity, boolean requireMessage, boolean fromOnCreate) {
        this.positiveMessageResId = positiveMessageResId;
        this.negativeMessageResId = negativeMessageResId;
        this.onDone = onDone;
        this.activity = activity;
        this.requireMessage = requireMessage;
        this.fromOnCreate = fromOnCreate;
    }

    @Override
    public Unit invoke(Integer code, String message) {
        if (requireMessage) {
            // Code 0 picks the positive message and any other code picks the negative one, so code
            // 2 shows negativeMessageResId.
            activity.showMessageRes(code == 0 ? positiveMessageResId : negativeMessageResId);
        }
        // Runs whatever the code is, whether or not a message was shown.
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
