// Stand-in for Compose's Modifier.Element defaults: then combines two chains, all tests one element;
// and (R8-merged) Crashlytics' DeliveryMechanism id: computeFlags(mechanism) answers the id sent with settings.
package helpers;

import app.util.function.Function1;
import app.util.function.Function2;
import ui.ModifierChain;

public final class DataHelper {
    public static ModifierChain then(ModifierChain first, ModifierChain second) {
        return new ModifierChain() {
            @Override
            public ModifierChain then(ModifierChain other) {
                return DataHelper.then(this, other);
            }

            @Override
            public boolean all(Function1 predicate) {
                return first.all(predicate) && second.all(predicate);
            }

            @Override
            public Object foldIn(Object initial, Function2 operation) {
                return second.foldIn(first.foldIn(initial, operation), operation);
            }
        };
    }

    public static boolean all(ModifierChain element, Function1 predicate) {
        return (Boolean) predicate.invoke(element);
    }

    public static int computeFlags(int mechanism) {
        return mechanism;
    }
}
