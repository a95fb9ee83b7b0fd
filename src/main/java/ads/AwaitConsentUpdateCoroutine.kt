/*
 * Suspends until the repository's flag flow emits, returning that first value.
 */
package ads

import kotlinx.coroutines.flow.first

suspend fun AwaitConsentUpdateCoroutine(
    repository: AdsRepository
): Any? {
    val flow = repository.createFlagFlow()
    return flow.first()
}
