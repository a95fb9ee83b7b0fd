// Stand-in for Firebase Realtime Database's ChildrenNode: a node of named children; an empty child is no child.
package term;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import path.Path;

public final class Compound implements Term {
    private final TreeMap<Variable, Term> children;

    public Compound(TreeMap<Variable, Term> children) {
        this.children = children;
    }

    public boolean isEmpty() {
        return children.isEmpty();
    }

    public boolean containsKey(Variable key) {
        return !lookup(key).isEmpty();
    }

    public Term lookup(Variable key) {
        Term child = children.get(key);
        return child == null ? Terms.EMPTY : child;
    }

    public Term lookupPath(Path path) {
        return path.isEmpty() ? this : lookup(path.variable()).lookupPath(path.tail());
    }

    /**
     * A .priority key is an ordinary child here, while Firebase's ChildrenNode treats it as the
     * node's priority.
     */
    public Term assign(Path path, Term value) {
        if (path.isEmpty()) {
            return value;
        }
        TreeMap<Variable, Term> next = new TreeMap<>(children);
        Term child = lookup(path.variable()).assign(path.tail(), value);
        if (child.isEmpty()) {
            next.remove(path.variable());
        } else {
            next.put(path.variable(), child);
        }
        return new Compound(next);
    }

    public Iterator<Map.Entry<Variable, Term>> iterator() {
        return children.entrySet().iterator();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Compound && children.equals(((Compound) obj).children);
    }

    @Override
    public int hashCode() {
        return children.hashCode();
    }
}
