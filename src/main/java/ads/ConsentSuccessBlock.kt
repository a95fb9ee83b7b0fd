package ads

import ads2.ConsentHelper
import kotlinx.coroutines.CancellableContinuation
import util.Preconditions
import kotlin.coroutines.resume

/**
 * The success side of a consent-information request: FunctionBlock kind 16's body, moved beside
 * its caller because FunctionBlock (Kotlin-reflect and Compose internals) stays out of the build.
 * The waiting coroutine resumes with whether ads may be requested.
 */
class ConsentSuccessBlock(
    val helper: ConsentHelper,
    val continuation: CancellableContinuation<Boolean>
) : () -> Unit {
    override fun invoke() {
        val consentInformation = helper.consentInformation
        if (consentInformation == null) {
            Preconditions.throwUninitialized("consentInformation")
            throw NullPointerException()
        }
        val canRequestAds = consentInformation.canRequestAds()
        ll.a_2.a()
        continuation.resume(canRequestAds)
    }
}
