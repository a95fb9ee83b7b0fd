/*
 * Keeps the state label, result and saved values of AdsRepository.checkWithinInterval across
 * suspensions. On resume, invokeSuspend records the result, sets the top bit of label and
 * re-enters checkWithinInterval with this continuation.
 */
package ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for AdsRepository.checkWithinInterval
 */
public final class TimedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public long timestamp;
    public AdsRepository repository;
    public final AdsRepository owner;

    public TimedContinuation(final AdsRepository owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkWithinInterval(0L, false, (Continuation)this);
    }
}
