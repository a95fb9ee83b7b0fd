// Obfuscated name of Compose's SizeModifier: minimum and maximum width and height in dp (NaN = unspecified).
package x;

public final class h0_2 implements q0.k_2 {
    public final float minWidth, minHeight, maxWidth, maxHeight;

    public h0_2(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
