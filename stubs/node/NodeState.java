// Stand-in for Firebase Realtime Database's CacheNode: a cached node, whether it is complete and whether it is filtered (lazy).
package node;

import path.Path;
import term.Binding;
import term.Term;
import term.Variable;

public final class NodeState {
    public final Binding binding;
    public final boolean complete, lazy;

    public NodeState(Binding binding, boolean complete, boolean lazy) {
        this.binding = binding;
        this.complete = complete;
        this.lazy = lazy;
    }

    public Term term() {
        return binding.term;
    }

    public boolean hasKey(Variable key) {
        return (complete && !lazy) || binding.term.containsKey(key);
    }

    public boolean hasPath(Path path) {
        return path.isEmpty() ? complete && !lazy : hasKey(path.variable());
    }
}
