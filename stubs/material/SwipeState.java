// Stand-in for Compose Material's SwipeableState: its value and the check whether a change is allowed.
package material;

import app.util.function.Function1;

public final class SwipeState {
    public Object currentValue;
    public final Function1 confirmChange;

    public SwipeState(Object initialValue, Function1 confirmChange) {
        this.currentValue = initialValue;
        this.confirmChange = confirmChange;
    }
}
