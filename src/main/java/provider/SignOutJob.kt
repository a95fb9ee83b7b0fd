package provider

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import signin.AuthManager

/** Signs the helper out of Firebase and Google. */
class SignOutJob(private val provider: AuthManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.signOut()
    }
}
