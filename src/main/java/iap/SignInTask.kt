package iap

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import signin.AuthManager

/** Launched as a sign-in starts: the helper gets ready for the result. */
class SignInTask(private val helper: AuthManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        helper.prepareSignIn()
    }
}
