// Obfuscated kotlin-reflect runtime source element wrapping a Java element.
package ki;

public final class g_2 {
    public final li.u_2 a;

    public g_2(li.u_2 a) {
        this.a = a;
    }
}
