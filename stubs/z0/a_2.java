// Obfuscated Compose InputMode (z0.a_2): a = 1 touch, 2 keyboard.
package z0;

public class a_2 {
    public final int a;

    public a_2(int a) {
        this.a = a;
    }
}
