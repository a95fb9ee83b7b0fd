// Obfuscated Compose pointer awaiter (c1.y_2): c = the waiting continuation, r(cause) cancels it.
package c1;

public class y_2 {
    public interface Waiting {
        void r(Throwable cause);
    }

    public Waiting c;
}
