// Stand-in for the obfuscated holder of Timber's Forest instance (ll.b_2.a, see ll.a_2).
package ll;

public final class b_2 {
    public static final a_2 a = new a_2();

    private b_2() {
    }
}
