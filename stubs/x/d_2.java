// Obfuscated name of Compose's Arrangement.Horizontal: the space between children in dp.
package x;

public class d_2 {
    public final float spacing;

    public d_2(float spacing) {
        this.spacing = spacing;
    }
}
