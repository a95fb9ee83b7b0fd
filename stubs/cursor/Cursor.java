// Stand-in for Firebase Realtime Database's ViewCache: a view's event cache (current) and server cache (original).
package cursor;

import node.NodeState;
import term.Binding;
import term.Term;

public final class Cursor {
    public final int kind;
    public final NodeState current, original;

    public Cursor(int kind, NodeState current, NodeState original) {
        this.kind = kind;
        this.current = current;
        this.original = original;
    }

    public Cursor with(Binding binding, boolean complete, boolean lazy) {
        return new Cursor(kind, new NodeState(binding, complete, lazy), original);
    }

    public Term term() {
        return original.complete ? original.term() : null;
    }
}
