// Stand-in for Compose's NodeCoordinator: the coordinates of a laid-out node.
package node;

public class NodeCoordinator implements position.Coordinates {
    public boolean attached;
    public int width, height;

    @Override
    public boolean isAttached() {
        return attached;
    }

    @Override
    public int[] size() {
        return new int[] {width, height};
    }
}
