/*
 * Keeps the state label, result and saved values of AdsRepository.shouldShowWithChecks across
 * suspensions. On resume, invokeSuspend stores the result, flags label and calls back into
 * shouldShowWithChecks with this object.
 */
package ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for AdsRepository.shouldShowWithChecks
 */
public final class ConsentContinuation extends ContinuationImpl {
    public long timeout;
    public AdsRepository fallbackRepository;
    public AdsRepository repository;
    public Object result;
    public int label;
    public final AdsRepository owner;

    public ConsentContinuation(final AdsRepository owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits as they are.
        this.label |= Integer.MIN_VALUE;
        return this.owner.shouldShowWithChecks(false, (Continuation)this);
    }
}
