// Stand-in for Compose's focus request callback: asks one focus target to take focus.
package focus;

import app.util.function.Function1;

public final class FocusCallbacks {
    public static final Function1 REQUEST_FOCUS = node -> ((FocusTarget) node).requestFocus();
}
