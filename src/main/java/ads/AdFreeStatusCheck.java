/*
 * Reads the "user_has_paid_to_remove_ads" flag from a Preferences snapshot, as a two-argument
 * suspend lambda. invoke casts its first argument to Preferences and passes it to create, which
 * builds a new instance with the same repository and stores the snapshot in state. invokeSuspend
 * then reads the key and returns a Boolean without suspending.
 */
package ads;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.support.SupportUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Helper suspend function to check ad-free status from preferences
 */
public final class AdFreeStatusCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Preferences snapshot given to create; invokeSuspend casts it back, so it must be
     * set before that runs.
     */
    public Object state;
    public final AdsRepository repository;

    public AdFreeStatusCheck(final AdsRepository rep, final Continuation cont) {
        super(2, cont);
        this.repository = rep;
    }

    @Override
    public final Continuation create(final Object o, final Continuation completion) {
        final AdFreeStatusCheck adFreeStatusCheck = new AdFreeStatusCheck(this.repository, completion);
        adFreeStatusCheck.state = o;
        return (Continuation)adFreeStatusCheck;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((AdFreeStatusCheck)this.create((Preferences)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        SupportUtils.throwOnFailure(o);
        final Preferences preferences = (Preferences)this.state;
        final Boolean b = preferences.get(PreferencesKeys.booleanKey("user_has_paid_to_remove_ads"));
        // A missing key yields null, which counts as not paid, so only a stored true returns true.
        return Boolean.valueOf(b != null && b);
    }
}
