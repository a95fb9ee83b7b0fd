// Stand-in for Firebase Realtime Database's ImmutableTree of writes: the write here (term) and the trees under named children (entries).
package util;

import java.util.TreeMap;
import path.Path;
import term.Variable;

public final class RawPatch {
    public static final RawPatch EMPTY = new RawPatch(null, new TreeMap<>());
    public final Object term;
    public final Iterable entries;
    private final TreeMap<Variable, RawPatch> children;

    public RawPatch(Object term, TreeMap<Variable, RawPatch> children) {
        this.term = term;
        this.children = children;
        entries = children.entrySet();
    }

    public RawPatch put(Path path, RawPatch patch) {
        if (path.isEmpty()) {
            return patch;
        }
        TreeMap<Variable, RawPatch> next = new TreeMap<>(children);
        next.put(path.variable(), children.getOrDefault(path.variable(), EMPTY).put(path.tail(), patch));
        return new RawPatch(term, next);
    }
}
