// Obfuscated name of Compose's minimum-size modifier: width and height in dp.
package x;

public final class j0_2 implements q0.k_2 {
    public final float minWidth, minHeight;

    public j0_2(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}
