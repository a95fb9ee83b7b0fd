// Stand-in for Compose's BringIntoViewRequesterImpl (named HomeBinding by the code): the modifier nodes it
// was attached to; dispatch asks each node's parent view to show the rectangle (the node's own bounds when none).
package app.compose.ui;

import android.graphics.Rect;

import geometry.Bounds;
import vectors.NodeVector;

public final class HomeBinding implements ConsentInfoHolder {
    public final NodeVector nodes = new NodeVector();

    public Object dispatch(Object rect, SuspendContinuation continuation) {
        for (Object element : nodes) {
            ParentModifierNode node = (ParentModifierNode) element;
            Bounds bounds = (Bounds) (rect != null ? rect : new app.dispatch.FunctionBlock(2, null, node).invoke());
            ViewHolder parent = node.parent != null ? node.parent : node.defaultParent;
            if (bounds != null) {
                parent.view.requestRectangleOnScreen(new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
            }
        }
        return core.UnitValue.INSTANCE;
    }
}
