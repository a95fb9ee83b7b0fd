// Stand-in for ComposeUiNode.SetModifier: sets a node's modifier.
package node;

import app.util.function.Function2;

public final class NodeUpdaters {
    public static final Function2 MODIFIER = (node, modifier) -> {
        ((UiNode) node).modifier = modifier;
        return null;
    };
}
