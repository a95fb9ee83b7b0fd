// Stand-in for the obfuscated name of Compose's ProvidedValue (f0.g1_2): a the composition local, b the value.
package f0;

public final class g1_2 {
    public final Object a;
    public final Object b;

    public g1_2(Object local, Object value) {
        a = local;
        b = value;
    }
}
