/*
 * Holds every argument of one ButtonComponents.actionButton call so the call can be run again as a
 * two-argument function of a composer and an int. invoke casts the first argument to f0.f_2,
 * unboxes and discards the int, passes the stored values on in constructor order and returns
 * bh.w_2.a.
 */
package material;

public final class ComposableArgsLambda extends ph.k_2 implements oh.n_2 {

    // region: properties

    public final oh.n_2 leadingContent;
    public final oh.a_2 onClick;
    public final q0.k_2 modifier;
    public final oh.n_2 trailingContent;
    public final w.m_2 shapeSpec;
    public final v0.u_2 textStyle;
    public final long backgroundColor;
    public final long contentColor;
    public final BorderSpec border;
    public final int changedFlags;
    public final int extraFlags;

    // endregion: properties

    // region: constructors

    public ComposableArgsLambda(oh.n_2 leadingContent, oh.a_2 onClick, q0.k_2 modifier, oh.n_2 trailingContent, w.m_2 shape, v0.u_2 textStyle, long j, long l, BorderSpec borderSpec, int i, int i2) {
        // The 2 matches the number of parameters invoke takes.
        super(2);
        this.leadingContent = leadingContent;
        this.onClick = onClick;
        this.modifier = modifier;
        this.trailingContent = trailingContent;
        this.shapeSpec = shape;
        this.textStyle = textStyle;
        this.backgroundColor = j;
        this.contentColor = l;
        this.border = borderSpec;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    // endregion: constructors

    // region: override Function2

    @Override
    public final Object invoke(Object o, Object o2) {
        f0.f_2 composer = (f0.f_2) o;
        ((Number) o2).intValue();
        // The stored changed flags get their lowest bit set on every call, so 4 becomes 5;
        // extraFlags pass through as stored.
        ButtonComponents.actionButton(this.leadingContent, this.onClick, this.modifier, this.trailingContent, this.shapeSpec, this.textStyle, this.backgroundColor, this.contentColor, this.border, composer, this.changedFlags | 1, this.extraFlags);
        return bh.w_2.a;
    }

    // endregion: override Function2

}
