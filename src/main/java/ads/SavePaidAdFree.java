/*
 * Writes the paid flag given at construction to "user_has_paid_to_remove_ads", the same key that
 * AdFreeStatusCheck reads. invoke passes the MutablePreferences to create, which makes a new
 * instance with the same flag and keeps them in state. invokeSuspend then sets the key and returns
 * Unit.
 */
package ads;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.support.SupportUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Helper to easily save ad-free status
 */
public final class SavePaidAdFree extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    /**
     * Copied into every instance that create makes. Storing false makes AdFreeStatusCheck report
     * not paid, the same as a missing key.
     */
    public final boolean paid;

    public SavePaidAdFree(final boolean paid, final Continuation cont) {
        super(2, cont);
        this.paid = paid;
    }

    @Override
    public final Continuation create(final Object o, final Continuation completion) {
        final SavePaidAdFree adFreeStatus = new SavePaidAdFree(this.paid, completion);
        adFreeStatus.state = o;
        return (Continuation)adFreeStatus;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SavePaidAdFree)this.create((MutablePreferences)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        SupportUtils.throwOnFailure(o);
        ((MutablePreferences)this.state).set(PreferencesKeys.booleanKey("user_has_paid_to_remove_ads"), this.paid);
        return Unit.INSTANCE;
    }
}
