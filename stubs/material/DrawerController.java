// Stand-in for Compose Material's DrawerState: the drawer's swipe state.
package material;

import app.util.function.Function1;

public final class DrawerController {
    public final SwipeState swipeState;

    public DrawerController(DrawerPosition initialValue, Function1 confirmStateChange) {
        this.swipeState = new SwipeState(initialValue, confirmStateChange);
    }
}
