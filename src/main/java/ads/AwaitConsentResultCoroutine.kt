/*
 * Suspends for the first value of repository's shouldShowFlow and returns it.
 */
package ads

import kotlinx.coroutines.flow.first

suspend fun AwaitConsentResultCoroutine(
    repository: AdsRepository
): Any? = repository.shouldShowFlow.first()
