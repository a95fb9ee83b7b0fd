// Obfuscated Compose CharSequenceCharacterIterator: the text up to end as a CharacterIterator.
package m1;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

/**
 * clone restarts at the first character, unlike StringCharacterIterator.clone, which keeps the
 * current index.
 */
public class c_2 implements CharacterIterator {
    private final String text;
    private final StringCharacterIterator it;

    public c_2(CharSequence text, int end) {
        this.text = text.subSequence(0, end).toString();
        it = new StringCharacterIterator(this.text);
    }

    public char first() { return it.first(); }
    public char last() { return it.last(); }
    public char current() { return it.current(); }
    public char next() { return it.next(); }
    public char previous() { return it.previous(); }
    public char setIndex(int position) { return it.setIndex(position); }
    public int getBeginIndex() { return it.getBeginIndex(); }
    public int getEndIndex() { return it.getEndIndex(); }
    public int getIndex() { return it.getIndex(); }
    public Object clone() { return new c_2(text, text.length()); }
}
