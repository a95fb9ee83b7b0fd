/*
 * Stores the arguments of one wh.b0_2.o call and runs it again as a two-argument function of a
 * composer and an int. It discards the int, sets the lowest bit of the stored flags and returns
 * bh.w_2.a.
 */
package material;

public final class ModifierContentLambda extends ph.k_2 implements oh.n_2 {

    // region: properties

    public final q0.k_2 modifier;
    public final v0.u_2 shape;
    public final long startTime;
    public final long endTime;
    public final float elevation;
    public final q0.k_2 innerModifier;
    public final oh.n_2 content;
    public final int changedFlags;

    // endregion: properties

    // region: constructors

    public ModifierContentLambda(q0.k_2 modifier, v0.u_2 shape, long svBg, long svContent, float elevation, q0.k_2 skeletonModifier, oh.n_2 content, int i) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        // startTime and endTime hold the long values passed as svBg and svContent, and they reach
        // wh.b0_2.o in that order; nothing here treats them as times.
        this.startTime = svBg;
        this.endTime = svContent;
        this.elevation = elevation;
        // The value passed as skeletonModifier is kept here and goes sixth to wh.b0_2.o.
        this.innerModifier = skeletonModifier;
        this.content = content;
        this.changedFlags = i;
    }

    // endregion: constructors

    // region: override Function2

    @Override
    public final Object invoke(Object o, Object o2) {
        f0.f_2 composer = (f0.f_2) o;
        ((Number) o2).intValue();
        wh.b0_2.o(this.modifier, this.shape, this.startTime, this.endTime, this.elevation, this.innerModifier, this.content, composer, this.changedFlags | 1);
        return bh.w_2.a;
    }

    // endregion: override Function2

}
