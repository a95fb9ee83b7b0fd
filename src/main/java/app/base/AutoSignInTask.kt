package app.base

import app.auth.AuthCallbackForwarder
import auth.AuthHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** On resume while signed out: the stored user comes back; with auto sign-in on, a due sign-in runs. */
class AutoSignInTask(
    private val activity: BaseGameActivity<*, *>,
    private val shouldAutoSignIn: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AuthHelper.instanceA.signInIfNeeded(activity, AuthCallbackForwarder(activity, null), !shouldAutoSignIn)
    }
}
