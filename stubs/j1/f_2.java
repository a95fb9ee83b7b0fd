// Obfuscated Compose semantics Role (j1.f_2): a = its value.
package j1;

public class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
