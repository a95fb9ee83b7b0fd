// Stand-in for Compose's LayoutNode: the modifier set on it.
package node;

public final class UiNode {
    public Object modifier;
}
