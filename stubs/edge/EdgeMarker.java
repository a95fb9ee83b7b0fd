// Stand-in for the synthetic constructor marker that R8 gave SheetDelegate's constructor.
package edge;

public final class EdgeMarker {
}
