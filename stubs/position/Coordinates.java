// Stand-in for Compose's LayoutCoordinates as the positioned-callback names it.
package position;

public interface Coordinates extends layout.Coordinates {
}
