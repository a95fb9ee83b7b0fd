// Obfuscated Compose IntOffset (y1.g_2): the offset in pixels.
package y1;

public class g_2 {
    public final int a;

    public g_2(int a) {
        this.a = a;
    }
}
