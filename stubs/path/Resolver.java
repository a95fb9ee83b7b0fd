// Stand-in for Firebase Realtime Database's WriteTreeRef: what the pending writes make of a view's nodes.
package path;

import node.NodeState;
import term.Term;
import term.Variable;

public interface Resolver {
    Term find(Path path);

    Term resolve(Variable key, NodeState serverState);

    Term mapBound(Term children);

    Term map(Term serverNode);

    Term resolvePath(Path path, Term serverNode);
}
