// Stand-in for Firebase Realtime Database's NodeFilter: how a view's node takes writes.
package store;

import path.Path;
import scope.Scope;
import term.Binding;
import term.Index;
import term.Term;
import term.Variable;

public interface Store {
    Store base();

    Index getIndex();

    boolean isFrozen();

    Binding insert(Binding old, Binding updated, Scope changes);

    Binding replaceTerm(Binding old, Term priority);

    Binding updateChild(Binding old, Variable key, Term child, Path path, Updater source, Scope changes);
}
