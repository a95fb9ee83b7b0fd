// Obfuscated name of Compose's Density: u(dp) = the dp value in pixels.
package y1;

public interface b_2 {
    float u(float dp);
}
