// Obfuscated kotlin-reflect lazy value (zh.k0_2): holds the l0_2 it is computed for.
package zh;

public class k0_2 {
    public final l0_2 a;

    public k0_2(l0_2 a) {
        this.a = a;
    }
}
