// Stand-in for Compose's Dp: a length in density-independent pixels.
package density;

public final class DimensionValue {
    public final float value;

    public DimensionValue(float value) {
        this.value = value;
    }
}
