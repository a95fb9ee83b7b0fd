// Stand-in for Firebase Realtime Database's IndexedNode: a node with the index its children are ordered by.
package term;

import java.util.Iterator;
import java.util.Map;
import path.Path;

public final class Binding implements Iterable<Map.Entry<Variable, Term>> {
    public final Term term;
    public final Index index;

    public Binding(Term term, Index index) {
        this.term = term;
        this.index = index;
    }

    public Binding bindVariable(Variable key, Term child) {
        return new Binding(term.assign(new Path(key), child), index);
    }

    public Iterator<Map.Entry<Variable, Term>> iterator() {
        return term.iterator();
    }
}
