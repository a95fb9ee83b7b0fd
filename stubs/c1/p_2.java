// Obfuscated Compose PointerInputChange (c1.p_2): its position and a() = consume.
package c1;

public class p_2 {
    public final long position;
    public boolean consumed;

    public p_2(long position) {
        this.position = position;
    }

    public void a() {
        consumed = true;
    }
}
