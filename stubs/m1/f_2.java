// Obfuscated Compose text input object (m1.f_2): holds the state it was made for.
package m1;

public class f_2 {
    public final Object a;

    public f_2(Object a) {
        this.a = a;
    }
}
