// Obfuscated kotlin-reflect lazy value (zh.g0_2): holds the h0_2 it is computed for.
package zh;

public class g0_2 {
    public final h0_2 a;

    public g0_2(h0_2 a) {
        this.a = a;
    }
}
