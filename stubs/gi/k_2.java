// Obfuscated kotlin-reflect lazy scope (gi.k_2): a.j(b) looks b up, p() gives its value.
package gi;

public class k_2 {
    public interface Entry {
        Object p();
    }

    public interface Storage {
        Entry j(Object key);
    }

    public final Storage a;
    public final Object b;

    public k_2(Storage a, Object b) {
        this.a = a;
        this.b = b;
    }
}
