// Stand-in for Compose's NodeCoordinator as its draw step names it: draws the coordinator it wraps.
package layoutnode;

import graphics.DrawTarget;
import graphics.LayerScope;

public class NodeCoordinator extends node.NodeCoordinator {
    public static final LayerScope LAYER_SCOPE = new LayerScope();
    public NodeCoordinator wrapped;

    public void drawContent(DrawTarget canvas) {
        if (wrapped != null) {
            wrapped.drawContent(canvas);
        }
    }
}
