// Stand-in for Compose Material's ExtendedFloatingActionButton: its minimum size and icon spacing (dp), and
// the button itself, whose content is the icon, a spacer and the text (ComposableSlotLambda kind 0).
package material;

public final class ButtonComponents {
    public static final float minSize = 48f;
    public static final float contentSpacing = 12f;

    public static void actionButton(oh.n_2 text, oh.a_2 onClick, q0.k_2 modifier, oh.n_2 icon, w.m_2 interactionSource, v0.u_2 shape,
            long backgroundColor, long contentColor, BorderSpec border, f0.f_2 composer, int changed, int defaults) {
        f0.w_2 composerImpl = (f0.w_2) composer;
        composerImpl.W(-1555720195);
        new ComposableSlotLambda(icon, text, changed, 0).invoke(composer, changed);
        composerImpl.q(false);
    }
}
