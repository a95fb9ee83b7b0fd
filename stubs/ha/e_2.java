// Obfuscated Compose WordBoundary (ha.e_2): a word BreakIterator over the text in the locale.
package ha;

import java.text.BreakIterator;
import java.util.Locale;

public class e_2 {
    public final BreakIterator a;

    public e_2(Locale locale, CharSequence text) {
        a = BreakIterator.getWordInstance(locale);
        a.setText(text.toString());
    }
}
