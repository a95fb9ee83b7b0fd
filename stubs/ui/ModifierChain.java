// Stand-in for Compose's Modifier: a chain of elements that can be folded and tested.
package ui;

import app.util.function.Function1;
import app.util.function.Function2;

public interface ModifierChain {
    ModifierChain then(ModifierChain other);

    boolean all(Function1 predicate);

    Object foldIn(Object initial, Function2 operation);
}
