/*
 * Writes the consent flag given at construction to the "user_has_consent_to_receive_ads"
 * preference, as a two-argument suspend lambda over MutablePreferences. invoke passes the
 * preferences to create, which makes a new instance carrying the same consent value and stores
 * them in state. invokeSuspend then sets the key and returns Unit.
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
 * Helper to easily save ads consent status
 */
public final class SaveAdsConsent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences to edit. Only create sets it and invokeSuspend reads it.
     */
    public Object state;
    /**
     * The value written by every run, fixed for this instance and copied into each instance that
     * create makes.
     */
    public final boolean consent;

    public SaveAdsConsent(final boolean consent, final Continuation cont) {
        super(2, cont);
        this.consent = consent;
    }

    @Override
    public final Continuation create(final Object o, final Continuation completion) {
        final SaveAdsConsent saveAdsConsent = new SaveAdsConsent(this.consent, completion);
        saveAdsConsent.state = o;
        return (Continuation)saveAdsConsent;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SaveAdsConsent)this.create((MutablePreferences)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        SupportUtils.throwOnFailure(o);
        ((MutablePreferences)this.state).set(PreferencesKeys.booleanKey("user_has_consent_to_receive_ads"), this.consent);
        return Unit.INSTANCE;
    }
}
