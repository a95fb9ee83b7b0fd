// Stand-in for Compose Material's Text: emits the text into the composer.
package material;

import composition.ComposeContext;
import composition.ComposeContextImpl;

/**
 * Records just the text; all other arguments are ignored.
 */
public final class TextComponents {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Object onTextLayout, Object style, ComposeContext composer, int changed,
            int changed1, int defaults) {
        ((ComposeContextImpl) composer).emitted.add(text);
    }
}
