// Stand-in for the merged DisposableEffect bodies of Compose; kind 4 attaches a node to a bring-into-view
// requester and returns the callback that detaches it.
package app.dispatch;

import app.compose.ui.DisposableCallback;
import app.compose.ui.HomeBinding;
import app.util.function.Function1;

public final class EffectFactory implements Function1 {
    public final int kind;
    public final Object first, second;

    public EffectFactory(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        ((HomeBinding) first).nodes.add(second);
        return new DisposableCallback(0, first, second);
    }
}
