// Stand-in for Compose's Composer.Empty: the value of a slot nothing was remembered in.
package support;

import markers.Marker;

public final class ComposerConstants {
    public static final Marker EMPTY = new Marker();
}
