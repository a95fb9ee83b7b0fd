// Stand-in for Compose's FocusRequester: the focus nodes attached to it.
package focus;

import app.util.function.Function1;
import vectors.NodeVector;

public final class FocusRequest {
    public final NodeVector nodes = new NodeVector();

    public boolean dispatch(Function1 callback) {
        boolean handled = false;
        for (Object node : nodes) {
            handled |= (Boolean) callback.invoke(node);
        }
        return handled;
    }
}
