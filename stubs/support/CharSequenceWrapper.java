// Stand-in for Compose's CharSequenceCharacterIterator: a CharacterIterator over a CharSequence up to an end index.
package support;

import java.text.CharacterIterator;

public final class CharSequenceWrapper implements CharacterIterator {
    private final CharSequence text;
    private final int end;
    private int index;

    public CharSequenceWrapper(CharSequence text, int end) {
        this.text = text;
        this.end = end;
    }

    @Override
    public char first() {
        index = 0;
        return current();
    }

    @Override
    public char last() {
        index = end == 0 ? 0 : end - 1;
        return current();
    }

    @Override
    public char current() {
        return index < end ? text.charAt(index) : DONE;
    }

    @Override
    public char next() {
        if (index >= end - 1) {
            index = end;
            return DONE;
        }
        return text.charAt(++index);
    }

    @Override
    public char previous() {
        if (index <= 0) {
            return DONE;
        }
        return text.charAt(--index);
    }

    @Override
    public char setIndex(int position) {
        index = position;
        return current();
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return end;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
