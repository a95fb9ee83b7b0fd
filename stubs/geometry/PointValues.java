// Stand-in for Compose's Offset constants: ORIGIN is (0, 0).
package geometry;

public final class PointValues {
    public static final float[] ORIGIN = {0f, 0f};
}
