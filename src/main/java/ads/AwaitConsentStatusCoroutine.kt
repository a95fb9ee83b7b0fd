/*
 * Suspends until the repository's timed flow emits, returning that first value.
 */
package ads

import kotlinx.coroutines.flow.first

suspend fun AwaitConsentStatusCoroutine(
    repository: AdsRepository
): Any? {
    val flow = repository.createTimedFlow()
    return flow.first()
}
