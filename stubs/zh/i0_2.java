// Obfuscated kotlin-reflect lazy value (zh.i0_2): holds the j0_2 it is computed for.
package zh;

public class i0_2 {
    public final j0_2 a;

    public i0_2(j0_2 a) {
        this.a = a;
    }
}
