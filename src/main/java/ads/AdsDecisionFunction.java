/*
 * Combines three boolean inputs into an AdsShowState, as a four-argument suspend lambda. invoke
 * unboxes the first three arguments into the fields of a new instance and uses the fourth as its
 * continuation. invokeSuspend then returns the decision at once without suspending.
 */
package ads;

import app.support.SupportUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Helper function to calculate ads decision based on multiple combined states
 */
public final class AdsDecisionFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean hasConsent;
    public boolean isPaid;
    public boolean isLoadingAds;

    public AdsDecisionFunction(final Continuation cont) {
        super(4, cont);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        SupportUtils.throwOnFailure(o);
        // YES needs all three conditions: consent given, not paid and not loading. For example,
        // true, false, false gives YES, but true, true, false gives NO.
        return (this.hasConsent && !this.isPaid && !this.isLoadingAds) ? AdsShowState.YES : AdsShowState.NO;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final AdsDecisionFunction adsDecisionFunction = new AdsDecisionFunction((Continuation)o4);
        // These casts unbox the arguments, so a null or non-Boolean argument throws here.
        adsDecisionFunction.hasConsent = (boolean)o;
        adsDecisionFunction.isPaid = (boolean)o2;
        adsDecisionFunction.isLoadingAds = (boolean)o3;
        return adsDecisionFunction.invokeSuspend(Unit.INSTANCE);
    }
}
