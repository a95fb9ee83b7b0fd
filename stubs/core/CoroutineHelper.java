// Stand-in for kotlinx.coroutines' BuildersKt.launch$default; hands on to da.b_2.
package core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Passes all arguments straight to da.b_2.Z.
 */
public final class CoroutineHelper {
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return da.b_2.Z(scope, context, start, block, mask);
    }
}
