// Obfuscated DataStore Final state (f3.i_2): the store is closed with this cause.
package f3;

public class i_2 {
    public final Throwable a;

    public i_2(Throwable a) {
        this.a = a;
    }
}
