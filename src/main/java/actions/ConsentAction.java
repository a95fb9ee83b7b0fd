package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * After the privacy options form (whatever its outcome), runs the action that waited for it.
 */
public final class ConsentAction implements Function2<Integer, String, Unit> {
    public final Object activity;
    public final Function0<?> action;

    public ConsentAction(int kind, Object activity, Function0<?> action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Unit invoke(Integer code, String message) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
