// Stand-in for the obfuscated name of Kotlin's Pair (bh.i_2).
package bh;

public final class i_2 {
    public final Object a;
    public final Object b;

    public i_2(Object first, Object second) {
        a = first;
        b = second;
    }
}
