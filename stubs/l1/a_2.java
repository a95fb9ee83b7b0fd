// Obfuscated Compose AndroidParagraph (l1.a_2): a.g = its TextPaint, d.h() = its text.
package l1;

import android.text.TextPaint;

/**
 * Its TextPaint is a default one, with no text style applied.
 */
public class a_2 {
    public static class Intrinsics {
        public final TextPaint g = new TextPaint();
    }

    public static class Layout {
        private final CharSequence text;

        public Layout(CharSequence text) {
            this.text = text;
        }

        public CharSequence h() {
            return text;
        }
    }

    public final Intrinsics a = new Intrinsics();
    public final Layout d;

    public a_2(CharSequence text) {
        d = new Layout(text);
    }
}
