// Stand-in for the Iterable of a DataSnapshot's children (obfuscated j2.b0_2), over the iterator of
// the snapshot's field a.
package j2;

import java.util.Iterator;

public class b0_2 implements Iterable<bb.a_2> {
    private final Iterator<bb.a_2> children;

    public b0_2(bb.a_2 snapshot, Iterator<bb.a_2> children) {
        this.children = children;
    }

    @Override
    public Iterator<bb.a_2> iterator() {
        return children;
    }
}
