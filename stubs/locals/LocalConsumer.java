// Stand-in for Compose's ModifierLocalConsumer: a modifier element that reads modifier locals.
package locals;

import ui.ModifierChain;

public interface LocalConsumer extends ModifierChain {
    void readLocals(LocalScope scope);
}
