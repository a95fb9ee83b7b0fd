// Stand-in for Compose's LayoutNode: the modifier and the other properties set on it.
package node;

import java.util.HashMap;
import java.util.Map;

public final class UiNode {
    public Object modifier;
    public final Map<String, Object> properties = new HashMap<>();
}
