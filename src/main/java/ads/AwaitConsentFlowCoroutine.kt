/*
 * Suspends until the repository's status flow emits, returning that first value.
 */
package ads

import kotlinx.coroutines.flow.first

suspend fun AwaitConsentFlowCoroutine(
    repository: AdsRepository
): Any? {
    val flow = repository.createStatusFlow()
    return flow.first()
}
