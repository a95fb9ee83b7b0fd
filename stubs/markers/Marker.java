// Stand-in for Compose's Composer.Empty marker type.
package markers;

public final class Marker {
}
