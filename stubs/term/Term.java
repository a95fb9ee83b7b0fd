// Stand-in for Firebase Realtime Database's Node: an immutable tree of named children.
package term;

import java.util.Map;
import path.Path;

public interface Term extends Iterable<Map.Entry<Variable, Term>> {
    boolean isEmpty();

    boolean containsKey(Variable key);

    Term lookup(Variable key);

    Term lookupPath(Path path);

    Term assign(Path path, Term value);
}
