// Stand-in for the obfuscated name of a Compose change (f0.i_2): applies block to the value.
package f0;

public final class i_2 {
    public final oh.n_2 block;
    public final Object value;

    public i_2(oh.n_2 block, Object value) {
        this.block = block;
        this.value = value;
    }
}
