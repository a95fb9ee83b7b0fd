/*
 * Runs the ownership save inside a coroutine. invoke passes the map and the continuation it
 * receives to the controller's repository, and returns the result of saveMap. The constructor's
 * continuation is not stored.
 */
package app.billing;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body that stores the product ownership map in the purchase cache. */
public final class SaveOwnershipJob implements Function2<Object, Continuation<Object>, Object> {
    public final PurchaseController controller;
    public final Map ownership;

    public SaveOwnershipJob(PurchaseController controller, Map ownership, Continuation continuation) {
        this.controller = controller;
        this.ownership = ownership;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        return this.controller.iapRepository.saveMap(this.ownership, continuation);
    }
}
