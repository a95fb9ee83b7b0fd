// Stand-in for Kotlin's ContinuationImpl: a suspended call's frame that resumes by running invokeSuspend.
package coroutine;

import app.coroutines.context.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * An exception from invokeSuspend reaches the caller here; Kotlin's continuation instead resumes
 * completion with a failure.
 */
public abstract class ContinuationFrame implements Continuation {
    public final Continuation completion;

    public ContinuationFrame(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(outcome);
        }
    }
}
