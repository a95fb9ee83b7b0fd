// Stand-in for Compose's colour and geometry helpers (Color(long), Rect(offset, size), IntSize.toSize()).
package graphicsutil;

import geometry.Bounds;

public final class Conversions {
    public static long color(long argb) {
        return argb;
    }

    public static float[] toSize(int[] size) {
        return new float[] {size[0], size[1]};
    }

    public static Bounds rectOf(float[] origin, float[] size) {
        return new Bounds(origin[0], origin[1], origin[0] + size[0], origin[1] + size[1]);
    }
}
