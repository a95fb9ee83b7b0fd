// Stand-in for Compose's LayoutCoordinates: whether a node is laid out, and its size (width, height).
package layout;

public interface Coordinates {
    boolean isAttached();

    int[] size();
}
