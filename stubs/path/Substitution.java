// Stand-in for Firebase Realtime Database's CompoundWrite: writes by path, applied to a node.
package path;

import java.util.Map;
import term.Term;
import term.Variable;
import util.RawPatch;

public final class Substitution {
    public static final Substitution SUBSTITUTION_FACTORY = new Substitution(RawPatch.EMPTY);
    public final RawPatch raw;

    public Substitution(RawPatch raw) {
        this.raw = raw;
    }

    public Substitution combine(Path path, Substitution writes) {
        return new Substitution(raw.put(path, writes.raw));
    }

    public Term apply(Term node) {
        if (raw.term != null) {
            return (Term) raw.term;
        }
        for (Object item : raw.entries) {
            Map.Entry<Variable, RawPatch> entry = (Map.Entry<Variable, RawPatch>) item;
            // Every child key is applied alike here, while Firebase's CompoundWrite handles the
            // .priority child separately.
            node = node.assign(new Path(entry.getKey()), new Substitution(entry.getValue()).apply(node.lookup(entry.getKey())));
        }
        return node;
    }
}
