// Stand-in for Firebase Realtime Database's EmptyNode: the empty node.
package term;

import java.util.TreeMap;

public final class Terms {
    public static final Term EMPTY = new Compound(new TreeMap<>());
}
