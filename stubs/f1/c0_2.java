// Obfuscated Compose DisposableEffect result (f1.c0_2): the object it was made for and the kind.
package f1;

public class c0_2 implements f0.k0_2 {
    public final Object a;
    public final int b;

    public c0_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
