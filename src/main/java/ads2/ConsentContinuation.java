/*
 * Resumption object for InterstitialManager.showAd: it stores the value it is resumed with and
 * re-enters showAd with itself as the continuation.
 */
package ads2;

import android.app.Activity;

import ads.AdsShowState;

public final class ConsentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final InterstitialManager outer;
    public Object result;
    public int resultState;
    public InterstitialManager owner;
    public Activity activity;
    public AdsHolder consentState;
    public AdsShowState consentInfo;
    public ConsentContinuation(InterstitialManager outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultState and keeps its other bits, then re-enters showAd with
        // null arguments.
        this.resultState |= Integer.MIN_VALUE;
        return outer.showAd(null, null, false, this);
    }
}
