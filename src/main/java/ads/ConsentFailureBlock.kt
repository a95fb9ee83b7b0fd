package ads

import ads2.ConsentHelper
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * The failure side of a consent-information request (kind 7): the error is logged and the waiting
 * coroutine resumes with false, ads may not be requested.
 */
class ConsentFailureBlock(
    val kind: Int,
    val helper: ConsentHelper,
    val continuation: CancellableContinuation<Boolean>
) : (Any?, Any?) -> Unit {
    override fun invoke(code: Any?, message: Any?) {
        Timber.e("consent info update failed: $code $message")
        if (continuation.isActive) continuation.resume(false)
    }
}
