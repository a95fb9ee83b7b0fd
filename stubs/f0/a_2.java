// Stand-in for the obfuscated name of Compose's slot-table Anchor (f0.a_2): a is its location.
package f0;

public final class a_2 {
    public int a;

    public a_2(int location) {
        a = location;
    }
}
