/*
 * Writes the timestamp given at construction to the "lastLoadAdsTime" long preference, as a
 * two-argument suspend lambda over MutablePreferences. invoke passes the preferences to create,
 * which makes a new instance with the same timestamp and keeps them in state. invokeSuspend then
 * stores the value and returns Unit.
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
 * Helper to update last ads load time
 */
public final class SaveLastLoadAdsTime extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    /**
     * Written exactly as given, with no unit or range check, so a zero or negative value is stored
     * unchanged.
     */
    public final long timestamp;

    public SaveLastLoadAdsTime(final long timestamp, final Continuation cont) {
        super(2, cont);
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(final Object o, final Continuation completion) {
        final SaveLastLoadAdsTime saveLastLoadAdsTime = new SaveLastLoadAdsTime(this.timestamp, completion);
        saveLastLoadAdsTime.state = o;
        return (Continuation)saveLastLoadAdsTime;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SaveLastLoadAdsTime)this.create((MutablePreferences)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        SupportUtils.throwOnFailure(o);
        ((MutablePreferences)this.state).set(PreferencesKeys.longKey("lastLoadAdsTime"), this.timestamp);
        return Unit.INSTANCE;
    }
}
