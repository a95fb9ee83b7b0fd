// Stand-in for Compose's ReusableGraphicsLayerScope.
package graphics;

public final class LayerScope {
}
