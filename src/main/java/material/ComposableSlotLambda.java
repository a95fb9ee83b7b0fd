/*
 * Composable function object whose kind selects one of three renderings. Kind 0 emits a layout
 * node sized from ButtonComponents.minSize. When leadingContent is present, a nested node inside
 * it holds leadingContent, an element built from ButtonComponents.contentSpacing, and then
 * content; otherwise content sits directly in the outer node. Kind 1 delegates to
 * SlotContent.primarySlotLayout, and any other kind to SlotContent.secondarySlotLayout.
 */
package material;

import f0.j2_2;
import f0.w1_2;

public final class ComposableSlotLambda extends ph.k_2 implements oh.n_2 {

    // region: properties

    public final int kind;

    public final oh.n_2 leadingContent;
    public final oh.n_2 content;
    public final int changedFlags;

    // endregion: properties

    // region: constructors

    public ComposableSlotLambda(oh.n_2 leadingContent, oh.n_2 content, int changedFlags, int k) {
        // kind is the last constructor argument, even though it is stored first.
        super(2);
        this.kind = k;
        this.leadingContent = leadingContent;
        this.content = content;
        this.changedFlags = changedFlags;
    }


    // endregion: constructors

    public final void renderContent(f0.f_2 composer, int changed) {
        // Only the kind 0 branch reads the changed argument; the two delegating branches use the
        // stored flags and never return early.
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        oh.n_2 content = this.content;
        oh.n_2 leadingContent = this.leadingContent;
        switch (kind) {
            case 0: {
                // skip when nothing changed and the composer allows skipping
                if ((changed & 0xb ^ 2) == 0) {
                    f0.w_2 composerImpl = (f0.w_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.R();
                        return;
                    }
                }
                q0.h_2 modifierCompanion = q0.h_2.a;
                float minSize = ButtonComponents.minSize;
                q0.k_2 sizedModifier = xc.u_2.v0(modifierCompanion, minSize, minSize, 0.0F, 10);
                q0.d_2 alignment = pk.o_2.b;
                // The composer must be an f0.w_2 here, or the cast throws ClassCastException.
                f0.w_2 composerImpl = (f0.w_2) composer;
                composerImpl.W(-1990474327);
                f1.o_2 measurePolicy = x.k_2.b(alignment, false, composer);
                composerImpl.W(1376089335);
                j2_2 localDensity = androidx.compose.ui.platform.y0_2.e;
                // Density and layout direction are read through the locals y0_2.e and y0_2.k and
                // applied to the node below.
                y1.b_2 density = (y1.b_2) composerImpl.j(localDensity);
                j2_2 localLayoutDirection = androidx.compose.ui.platform.y0_2.k;
                y1.i_2 layoutDirection = (y1.i_2) composerImpl.j(localLayoutDirection);
                h1.g_2.n.getClass();
                u.i0_2 constructor = h1.f_2.b;
                m0.b_2 materializer = ph.i_2.g0(sizedModifier);
                // The applier type is tested once, and the result is reused for the nested node.
                boolean hasApplier = composerImpl.a instanceof f0.b_2;
                if (!hasApplier) {
                    ta.e_2.W();
                    throw null;
                }
                composerImpl.Y();
                if (composerImpl.L) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.i0();
                }
                composerImpl.x = false;
                b0.d_2 setMeasurePolicy = h1.f_2.e;
                // The three setters taken from h1.f_2 are reused by the nested node, so both nodes
                // receive measure policy, density and layout direction in the same order.
                ta.e_2.w0(composer, measurePolicy, setMeasurePolicy);
                b0.d_2 setDensity = h1.f_2.d;
                ta.e_2.w0(composer, density, setDensity);
                b0.d_2 setLayoutDirection = h1.f_2.f;
                ta.e_2.w0(composer, layoutDirection, setLayoutDirection);
                composerImpl.p();
                materializer.g(new w1_2(composer), composer, 0);
                composerImpl.W(2058660585);
                composerImpl.W(-1253629305);
                composerImpl.W(-1435223726);
                if (leadingContent == null) {
                    composerImpl.W(-1435223708);
                    // Content receives bits 1 to 3 of the stored flags, so 0x40E gives 0xE.
                    content.invoke(composer, changedFlags & 0xe);
                    composerImpl.q(false);
                } else {
                    composerImpl.W(-1435223664);
                    composerImpl.W(-1989997546);
                    f1.o_2 rowMeasurePolicy = x.c0_2.a(x.h_2.a, composer);
                    composerImpl.W(1376089335);
                    // The nested node reads both locals again instead of reusing the outer values.
                    y1.b_2 rowDensity = (y1.b_2) composerImpl.j(localDensity);
                    y1.i_2 rowLayoutDirection = (y1.i_2) composerImpl.j(localLayoutDirection);
                    m0.b_2 rowMaterializer = ph.i_2.g0(modifierCompanion);
                    if (!hasApplier) {
                        ta.e_2.W();
                        throw null;
                    }
                    composerImpl.Y();
                    if (composerImpl.L) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.i0();
                    }
                    composerImpl.x = false;
                    ta.e_2.w0(composer, rowMeasurePolicy, setMeasurePolicy);
                    ta.e_2.w0(composer, rowDensity, setDensity);
                    ta.e_2.w0(composer, rowLayoutDirection, setLayoutDirection);
                    composerImpl.p();
                    rowMaterializer.g(new w1_2(composer), composer, 0);
                    composerImpl.W(2058660585);
                    composerImpl.W(-326682743);
                    composerImpl.W(586134669);
                    // leadingContent gets bits 10 to 12 of the stored flags, moved down into bits
                    // 1 to 3. For example, 0x1C00 gives 0xE, while content gets 0 from the same
                    // value.
                    leadingContent.invoke(composer, changedFlags >> 9 & 0xe);
                    float spacing = ButtonComponents.contentSpacing;
                    x.r_2 arrangement = x.g0_2.a;
                    // The element carries contentSpacing in its first and third positions and NaN
                    // in the other two, and is passed the flag 6.
                    wh.b0_2.m(new x.h0_2(spacing, Float.NaN, spacing, Float.NaN), composer, 6);
                    content.invoke(composer, changedFlags & 0xe);
                    composerImpl.q(false);
                    composerImpl.q(false);
                    composerImpl.q(false);
                    composerImpl.q(true);
                    composerImpl.q(false);
                    composerImpl.q(false);
                    composerImpl.q(false);
                }
                composerImpl.q(false);
                composerImpl.q(false);
                composerImpl.q(false);
                composerImpl.q(true);
                composerImpl.q(false);
                composerImpl.q(false);
                return;
            }
            case 1:
                // Both delegating branches set the lowest bit of the stored flags and ignore the
                // changed argument.
                SlotContent.primarySlotLayout(leadingContent, content, composer, 1 | changedFlags);
                return;
            default:
                SlotContent.secondarySlotLayout(leadingContent, content, composer, changedFlags | 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        bh.w_2 unit = bh.w_2.a;
        // Every case makes the same call, so kind only matters inside renderContent.
        switch (this.kind) {
            case 0:
                this.renderContent((f0.f_2) o, ((Number) o2).intValue());
                return unit;
            case 1:
                this.renderContent((f0.f_2) o, ((Number) o2).intValue());
                return unit;
            default:
                this.renderContent((f0.f_2) o, ((Number) o2).intValue());
                return unit;
        }
    }
}
