// Obfuscated name of Compose's BiasAlignment: horizontal and vertical bias from -1 to 1.
package q0;

public final class d_2 {
    public final float horizontal, vertical;

    public d_2(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
