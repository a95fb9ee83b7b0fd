package app.auth;

import auth.AuthHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched once the activity is created: hands the stored user, if any, to the owner without
 * starting a sign-in.
 */
public final class PostCreateJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SignInBase owner;

    public PostCreateJob(final SignInBase owner, final Continuation<?> completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
        return AuthHelper.instanceA.signInIfNeeded(owner, new AuthCallbackForwarder(owner, null), true, continuation);
    }
}
