// Stand-in for Material's SheetDelegate: the base of what knows a side sheet's edge.
package edge;

public abstract class EdgeBase {
    public EdgeBase(EdgeMarker unused) {
    }
}
