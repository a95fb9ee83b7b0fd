// Stand-in for an obfuscated holder of Compose keys (p9.e_2): K the Composer's Empty slot marker,
// L the MonotonicFrameClock's context key.
package p9;

public final class e_2 {
    public static final Object K = support.ComposerConstants.EMPTY;
    public static final Object L = new Object();
}
