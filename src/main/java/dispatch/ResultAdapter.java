package dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the waiting action when no form has to be shown.
 */
public final class ResultAdapter implements Function0<Unit> {
    public final Function0<?> action;

    public ResultAdapter(Function0<?> action, int kind) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
