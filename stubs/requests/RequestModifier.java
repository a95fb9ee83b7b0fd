// Stand-in for Compose's modifier element that carries a request handle.
package requests;

import app.util.function.Function1;
import app.util.function.Function2;
import helpers.DataHelper;
import ui.ModifierChain;

public final class RequestModifier implements ModifierChain {
    public final RequestHandle handle;

    public RequestModifier(RequestHandle handle) {
        this.handle = handle;
    }

    @Override
    public ModifierChain then(ModifierChain other) {
        return DataHelper.then(this, other);
    }

    @Override
    public boolean all(Function1 predicate) {
        return DataHelper.all(this, predicate);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
