// Stand-in for Compose's OnPlacedModifier: told the coordinates of its node once placed.
package position;

import node.NodeCoordinator;

public interface PositionListener {
    void onPositioned(NodeCoordinator coordinates);
}
