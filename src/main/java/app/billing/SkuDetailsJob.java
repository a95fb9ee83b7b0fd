/*
 * Runs the product list save inside a coroutine. invoke passes the list and the continuation it
 * receives to the controller's repository, and returns the result of saveList. The constructor's
 * continuation is not stored.
 */
package app.billing;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body that stores the listed products in the purchase cache. */
public final class SkuDetailsJob implements Function2<Object, Continuation<Object>, Object> {
    public final PurchaseController controller;
    public final List products;

    public SkuDetailsJob(PurchaseController controller, List products, Continuation continuation) {
        this.controller = controller;
        this.products = products;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        return this.controller.iapRepository.saveList(this.products, continuation);
    }
}
