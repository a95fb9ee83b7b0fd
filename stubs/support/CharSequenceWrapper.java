// Stand-in for Compose's CharSequenceCharacterIterator under the name FunctionBlock uses: m1.c_2.
package support;

public final class CharSequenceWrapper extends m1.c_2 {
    public CharSequenceWrapper(CharSequence text, int end) {
        super(text, end);
    }
}
