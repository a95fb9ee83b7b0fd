// Obfuscated Compose Offset (u0.c_2): the packed x and y.
package u0;

public class c_2 {
    public final long a;

    public c_2(long a) {
        this.a = a;
    }
}
