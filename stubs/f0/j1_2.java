// Stand-in for the obfuscated name of Compose's RecomposeScopeImpl (f0.j1_2): d the block that recomposes it.
package f0;

public final class j1_2 {
    public oh.n_2 d;
}
