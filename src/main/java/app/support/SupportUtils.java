package app.support;

import kotlin.ResultKt;

/**
 * Helpers of the compiled coroutine lambdas.
 */
public final class SupportUtils {
    // Rethrows the exception when a coroutine resumed with a failure result.
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
