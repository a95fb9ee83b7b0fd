/*
 * Composable function object with two modes, chosen by kind. Kind 0 builds one layout node whose
 * modifier combines an x.j0_2 made from LayoutDimens.largeSize and smallSize with the given
 * padding values, then calls content with x.e0_2.a. Any other kind reads TextStyles from
 * TextStyleLocals.localTextStyles. It passes its contentStyle to TextStyleProvider.provide, along
 * with a new kind-0 object wrapped by kk.x_2.t.
 */
package material;

import f0.j2_2;
import f0.w1_2;

public final class PaddedContentLambda extends ph.k_2 implements oh.n_2 {

    // region: properties

    public final int kind;

    public final x.w_2 paddingValues;
    public final oh.o_2 content;
    public final int changedFlags;

    // endregion: properties

    // region: constructors

    public PaddedContentLambda(x.w_2 paddingValues, oh.o_2 content, int changedFlags, int kind) {
        // kind is the last constructor argument; 0 selects the layout branch and any other value
        // the styled wrapper.
        super(2);
        this.kind = kind;

        this.paddingValues = paddingValues;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    // endregion: constructors

    public final void renderContent(f0.f_2 composer, int changed) {
        int kind = this.kind;
        oh.o_2 content = this.content;
        int changedFlags = this.changedFlags;
        x.w_2 paddingValues = this.paddingValues;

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
                // The local named padding holds largeSize (64) and minHeight holds smallSize (36),
                // and both go into x.j0_2 in that order.
                float padding = LayoutDimens.largeSize;
                float minHeight = LayoutDimens.smallSize;
                x.r_2 arrangement = x.g0_2.a;
                x.j0_2 sizeModifier = new x.j0_2(padding, minHeight);
                ph.j_2.r(paddingValues, "paddingValues");
                q0.k_2 paddedModifier = l1.i_2.d(sizeModifier, new x.y_2(paddingValues));
                x.d_2 horizontalArrangement = x.h_2.c;
                // Keeps bits 28 to 30 of the stored flags and moves them down to bits 10 to 12, so
                // 0x70000000 gives 0x1C00.
                int contentFlags = changedFlags >> 18 & 0x1c00;
                f0.w_2 composerImpl = (f0.w_2) composer;
                composerImpl.W(-1989997546);
                f1.o_2 measurePolicy = x.c0_2.a(horizontalArrangement, composer);
                composerImpl.W(1376089335);
                y1.b_2 density = (y1.b_2) composerImpl.j(androidx.compose.ui.platform.y0_2.e);
                y1.i_2 layoutDirection = (y1.i_2) composerImpl.j(androidx.compose.ui.platform.y0_2.k);
                h1.g_2.n.getClass();
                u.i0_2 constructor = h1.f_2.b;
                m0.b_2 materializer = ph.i_2.g0(paddedModifier);
                // contentFlags has only bits 10 to 12 set, so after the shift left by 3 the 0x70
                // mask leaves nothing and this is 0 for every input.
                int materializerFlags = (contentFlags << 3 & 0x70) << 9 & 0x1c00;
                if (!(composerImpl.a instanceof f0.b_2)) {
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
                ta.e_2.w0(composer, measurePolicy, h1.f_2.e);
                ta.e_2.w0(composer, density, h1.f_2.d);
                ta.e_2.w0(composer, layoutDirection, h1.f_2.f);
                composerImpl.p();
                materializer.g(new w1_2(composer), composer, materializerFlags >> 3 & 0x70);
                composerImpl.W(2058660585);
                composerImpl.W(-326682743);
                // With materializerFlags at 0 the left side works out to 2, so this test is false
                // and content is called.
                if ((materializerFlags >> 9 & 0xe & 0xb ^ 2) == 0 && composerImpl.x()) {
                    composerImpl.R();
                } else {
                    // Content gets contentFlags moved to bits 4 to 6 plus 6, so 0x1C00 gives 0x76.
                    content.g(x.e0_2.a, composer, contentFlags >> 6 & 0x70 | 6);
                }
                composerImpl.q(false);
                composerImpl.q(false);
                composerImpl.q(true);
                composerImpl.q(false);
                composerImpl.q(false);
                return;
            }
            default: {
                // skip when nothing changed and the composer allows skipping
                if ((changed & 0xb ^ 2) == 0) {
                    f0.w_2 composerImpl = (f0.w_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.R();
                        return;
                    }
                }
                j2_2 localTextStyles = TextStyleLocals.localTextStyles;
                // The style passed on is the contentStyle of the TextStyles read from the local.
                // The wrapped renderer is a new kind-0 object over the same padding, content and
                // flags, and provide receives 48 as its flags.
                TextStyleProvider.provide(((TextStyles) ((f0.w_2) composer).j(localTextStyles)).contentStyle, kk.x_2.t(composer, -819891209, new PaddedContentLambda(paddingValues, content, changedFlags, 0)), composer, 48);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        bh.w_2 unit = bh.w_2.a;
        // Both cases make the same call, so the switching on kind happens in renderContent.
        switch (this.kind) {
            case 0:
                this.renderContent((f0.f_2) o, ((Number) o2).intValue());
                return unit;
            default:
                this.renderContent((f0.f_2) o, ((Number) o2).intValue());
                return unit;
        }
    }
}
