// Stand-in for Compose Material's ProvideTextStyle: the content runs with the style as LocalTextStyle.
package material;

import f0.w_2;

/**
 * Replaces the current style, where Compose merges the new one into it.
 */
public final class TextStyleProvider {
    public static void provide(Object style, oh.n_2 content, f0.f_2 composer, int changed) {
        w_2 composerImpl = (w_2) composer;
        boolean had = composerImpl.locals.containsKey(TextStyleLocals.localTextStyle);
        Object previous = composerImpl.locals.put(TextStyleLocals.localTextStyle, style);
        try {
            content.invoke(composer, changed >> 3 & 0xe);
        } finally {
            if (had) {
                composerImpl.locals.put(TextStyleLocals.localTextStyle, previous);
            } else {
                composerImpl.locals.remove(TextStyleLocals.localTextStyle);
            }
        }
    }
}
